/*
 * Declares counting, saving and deleting diaries, and registering DiaryManagerListener objects
 * that are told of changes. saveDiaryData returns the Int given back by the save.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.diary.DiaryData

interface DiaryManager {
    fun addListener(listener: DiaryManagerListener)
    fun removeListener(listener: DiaryManagerListener)
    suspend fun getDiaryCountForLeap(babyId: Int, leapId: Int?): Int
    suspend fun saveDiaryData(diaryData: DiaryData): Int
    suspend fun deleteDiaryData(diaryId: Int)
}
