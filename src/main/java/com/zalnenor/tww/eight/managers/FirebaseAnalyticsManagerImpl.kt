/*
 * Sends analytics to Firebase Analytics. Every event goes through log, which copies the parameter
 * map into a Bundle before logging, and the leap and playtime helpers only build that map.
 */
package com.zalnenor.tww.eight.managers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseAnalyticsManagerImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
) : FirebaseAnalyticsManager {

    override fun setDaysOld(daysOld: Int) {
        // User properties are strings, so 42 days is sent as "42".
        firebaseAnalytics.setUserProperty("days_old", daysOld.toString())
    }

    override fun log(event: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        // Ints are widened to Long, null values are dropped and any other value is sent as its
        // string; for example logPlaytimeEvent(e, 3, 301, null) logs leap_id 3 and playtime_id 301
        // with no play_id.
        params.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                null -> Unit
                else -> bundle.putString(key, value.toString())
            }
        }
        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun logLeapEvent(event: String, leapId: Int) {
        log(event, mapOf("leap_id" to leapId))
    }

    override fun logPlaytimeEvent(event: String, leapId: Int, playtimeId: Int, playId: Int?) {
        log(event, mapOf("leap_id" to leapId, "playtime_id" to playtimeId, "play_id" to playId))
    }
}
