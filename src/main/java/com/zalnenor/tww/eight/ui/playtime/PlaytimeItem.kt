package com.zalnenor.tww.eight.ui.playtime

import com.zalnenor.tww.eight.models.Playtime

/**
 * A game with the plays the selected baby has played.
 */
data class PlaytimeItem(val playtime: Playtime, val playedIds: Set<Int>) {
    val id: Int
        get() = playtime.id
}
