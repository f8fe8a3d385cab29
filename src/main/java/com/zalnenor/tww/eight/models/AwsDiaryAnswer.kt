package com.zalnenor.tww.eight.models

import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.models.diary.DiaryMilestone
import com.zalnenor.tww.eight.models.diary.DiarySignal

/**
 * A skill or sign answer as kept in the cloud diary record. key is the item's descResName, so it
 * maps to the local item id through the catalogue. An answer whose key is not in the catalogue
 * gets item id 0.
 */
data class AwsDiaryAnswer(
    val key: String,
    val answer: Int
) {

    // The local row id is kept when the diary already holds an answer for the same item.
    fun toDiaryMilestone(diaryId: Int, items: List<DiaryItem>, existing: List<DiaryMilestone>?): DiaryMilestone {
        val milestoneId = items.find { it.descResName == key }?.id ?: 0
        val id = existing?.find { it.milestoneId == milestoneId }?.id ?: 0
        return DiaryMilestone(id, diaryId, milestoneId, answer)
    }

    fun toDiarySignal(diaryId: Int, items: List<DiaryItem>, existing: List<DiarySignal>?): DiarySignal {
        val signalId = items.find { it.descResName == key }?.id ?: 0
        val id = existing?.find { it.signalId == signalId }?.id ?: 0
        return DiarySignal(id, diaryId, signalId, answer)
    }
}
