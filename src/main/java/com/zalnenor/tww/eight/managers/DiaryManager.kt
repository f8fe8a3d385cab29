package com.zalnenor.tww.eight.managers

interface DiaryManager {
    fun addListener(listener: DiaryManagerListener)
    fun removeListener(listener: DiaryManagerListener)
    suspend fun getDiaryCountForLeap(babyId: Int, leapId: Int?): Int
}
