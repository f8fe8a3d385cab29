/*
 * Declares a suspending conversion of old Diary and DiarySleep records into DiaryData.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.diary.DiaryData
import com.zalnenor.tww.eight.pojo.Diary
import com.zalnenor.tww.eight.pojo.DiarySleep

interface LegacyDiaryManager {

    suspend fun convertOldDiaries(diaries: List<Diary>, diarySleeps: List<DiarySleep>): List<DiaryData>
}
