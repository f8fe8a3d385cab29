package com.zalnenor.tww.eight.models.diary

import com.zalnenor.tww.eight.models.DiaryToy

/**
 * A diary with all its rows. skillsRemoveFromAll and signalsRemoveFromAll name items that
 * DiaryDao.saveDiaryData removes from every diary.
 */
data class DiaryData(
    val diary: Diary,
    val pictures: List<DiaryPicture> = emptyList(),
    val milestones: List<DiaryMilestone> = emptyList(),
    val signals: List<DiarySignal> = emptyList(),
    val toys: List<DiaryToy> = emptyList(),
    var sleeps: List<DiarySleep> = emptyList(),
    var oldData: List<DiaryOldData> = emptyList(),
    val skillsRemoveFromAll: List<DiaryMilestone> = emptyList(),
    val signalsRemoveFromAll: List<DiarySignal> = emptyList()
)
