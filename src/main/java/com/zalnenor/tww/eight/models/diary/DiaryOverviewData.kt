/*
 * A diary with its rows resolved for display: skills and signs as DiaryItem entries and toys as
 * Toy objects.
 */
package com.zalnenor.tww.eight.models.diary

import com.zalnenor.tww.eight.models.Toy

data class DiaryOverviewData(
    val diary: Diary,
    val pictures: List<DiaryPicture>,
    val milestones: List<DiaryItem>,
    val signals: List<DiaryItem>,
    val toys: List<Toy>,
    val sleeps: List<DiarySleep>,
    val oldData: List<DiaryOldData>
)
