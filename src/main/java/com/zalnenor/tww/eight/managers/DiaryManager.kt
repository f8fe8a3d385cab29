package com.zalnenor.tww.eight.managers

interface DiaryManager {
    fun addListener(listener: DiaryManagerListener)
    fun removeListener(listener: DiaryManagerListener)
    suspend fun getDiaryCountForLeap(babyId: Int, leapId: Int?): Int
    suspend fun saveDiaryData(diaryData: com.zalnenor.tww.eight.models.diary.DiaryData): Int
    suspend fun deleteDiaryData(diaryId: Int)
}
