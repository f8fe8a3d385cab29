/*
 * Converts a diary entry received as JSON from the cloud into the local DiaryData form.
 * toLocalDiaryData builds the Diary record first, then maps each child list against that record's
 * id, reusing matching existing local entries and caller-supplied item packages. getLocalToyId
 * resolves toy names to local ids. Missing lists become empty lists and missing text becomes empty
 * strings.
 */
package com.zalnenor.tww.eight.models.diary

import com.zalnenor.tww.eight.models.AwsDiaryAnswer
import com.zalnenor.tww.eight.models.AwsDiaryToy
import com.squareup.moshi.JsonClass
import java.util.TimeZone
import kotlin.math.abs

@JsonClass(generateAdapter = true)
data class AwsDiaryData(
    val id: String,
    val topics: List<DiaryTopic>?,
    val date: Long?,
    val childId: String,
    val storyTitle: String?,
    val storyDescription: String?,
    val photos: List<AwsDiaryPicture>?,
    val milestoneAnswers: List<AwsDiaryAnswer>?,
    val signalsAnswers: List<AwsDiaryAnswer>?,
    val toys: List<AwsDiaryToy>?,
    val sleepSchedules: List<AwsDiarySleep>?,
    val leap: Int?
) {

    fun toLocalDiaryData(
        localBabyId: Int,
        existingLocalDiary: DiaryData?,
        diaryId: Int?,
        diaryItemPackage: DiaryItemPackage,
        toyIdNames: List<Pair<Int, String>>
    ): DiaryData {
        // The id falls back to 0 when no local id is given, and child items reuse it. A null date
        // gives 0L, and because the offset is taken as an absolute value, a zone three hours
        // behind still moves the time 10800000 ms later.
        val diary =
            Diary(
                id = diaryId ?: 0,
                leapId = leap,
                babyId = localBabyId,
                title = storyTitle ?: "",
                story = storyDescription ?: "",
                // shifts the stored timestamp by the absolute local time zone offset
                dateInMillis = date?.let { it + abs(TimeZone.getDefault().getOffset(it)) } ?: 0L,
                false,
                cloudId = id
            )

        return DiaryData(
            diary = diary,
            pictures = photos?.map { it.toDiaryPicture(diary.id, existingLocalDiary?.pictures) }
                ?: emptyList(),
            milestones = milestoneAnswers?.map {
                it.toDiaryMilestone(
                    diary.id,
                    diaryItemPackage.milestoneItems,
                    existingLocalDiary?.milestones
                )
            }
                ?: emptyList(),
            signals = signalsAnswers?.map {
                it.toDiarySignal(
                    diary.id,
                    diaryItemPackage.signalItems,
                    existingLocalDiary?.signals
                )
            }
                ?: emptyList(),
            toys = toys?.map { it.toDiaryToy(diary.id, getLocalToyId(it.name, toyIdNames)) }
                ?: emptyList(),
            sleeps = sleepSchedules?.map { it.toDiarySleep(diary.id) } ?: emptyList()
        )
    }


    private fun getLocalToyId(name: String, toyIdNames: List<Pair<Int, String>>): Int {
        // Returns the id of the first pair whose name matches exactly, or 0 when none does, so
        // duplicate names resolve to the earliest entry.
        return toyIdNames.find { it.second == name }?.first ?: 0
    }
}
