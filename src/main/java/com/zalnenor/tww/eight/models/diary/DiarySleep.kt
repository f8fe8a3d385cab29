/*
 * A Room row for one nap of a diary, stored as start and end hour and minute, with no date.
 */
package com.zalnenor.tww.eight.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DiarySleep(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var diaryId: Int,
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int
)
