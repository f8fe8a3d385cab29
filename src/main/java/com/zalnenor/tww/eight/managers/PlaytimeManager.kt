/*
 * Declares looking up the Playtime list for one leap id.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.Playtime

interface PlaytimeManager {
    fun getPlaytimes(leapId: Int): List<Playtime>
}
