/*
 * A Room row holding a diary filter: an optional leap id and an optional diary step number.
 */
package com.zalnenor.tww.eight.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DiaryFilter(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val leapId: Int?,
    val diaryStep: Int?
)
