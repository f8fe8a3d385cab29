package com.zalnenor.tww.eight.extensions

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.addDays(days: Int): Date =
    Calendar.getInstance().apply {
        time = this@addDays
        add(Calendar.DAY_OF_YEAR, days)
    }.time

/**
 * The given hour of the day of timeInMillis: for example, hours 11 gives 11:00 that day.
 */
fun addHoursToDate(timeInMillis: Long, hours: Int): Long =
    Calendar.getInstance().apply {
        this.timeInMillis = timeInMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.HOUR_OF_DAY, hours)
    }.timeInMillis

/**
 * The current hour and minute, the hour kept at 1 or later so that a one-hour nap ending then
 * starts on the same day.
 */
fun Calendar.getNapTime(): Pair<Int, Int> =
    Pair(get(Calendar.HOUR_OF_DAY).coerceAtLeast(1), get(Calendar.MINUTE))

fun getTimeZone(): TimeZone = TimeZone.getDefault()
