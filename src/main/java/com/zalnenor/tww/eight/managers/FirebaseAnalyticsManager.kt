/*
 * Declares the analytics calls: a days-old user property, plain events with optional parameters,
 * and leap and playtime events.
 */
package com.zalnenor.tww.eight.managers

interface FirebaseAnalyticsManager {

    fun setDaysOld(daysOld: Int)

    fun log(event: String, params: Map<String, Any?> = emptyMap())

    fun logLeapEvent(event: String, leapId: Int)

    fun logPlaytimeEvent(event: String, leapId: Int, playtimeId: Int, playId: Int? = null)
}
