/*
 * Turns a cloud nap into a local DiarySleep row, keeping only clock times.
 */
package com.zalnenor.tww.eight.models.diary

import com.squareup.moshi.JsonClass
import java.util.Calendar

// fromTime and toTime are epoch milliseconds; the nap keeps their local hour and minute.
@JsonClass(generateAdapter = true)
data class AwsDiarySleep(
    val id: Int,
    val fromTime: Long,
    val toTime: Long
) {

    fun toDiarySleep(diaryId: Int): DiarySleep {
        // Both calendars use the device's default time zone, and the date is dropped.
        val from = Calendar.getInstance().apply { timeInMillis = fromTime }
        val to = Calendar.getInstance().apply { timeInMillis = toTime }
        // The cloud id is not copied: id stays 0, so Room assigns one on insert.
        return DiarySleep(
            diaryId = diaryId,
            startHour = from.get(Calendar.HOUR_OF_DAY),
            startMinute = from.get(Calendar.MINUTE),
            endHour = to.get(Calendar.HOUR_OF_DAY),
            endMinute = to.get(Calendar.MINUTE)
        )
    }
}
