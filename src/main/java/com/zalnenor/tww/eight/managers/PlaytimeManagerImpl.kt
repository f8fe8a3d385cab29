package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.Playtime
import javax.inject.Inject

/**
 * The first commit carries no game texts: each leap gets GAMES_PER_LEAP numbered games of
 * PLAYS_PER_GAME plays, with ids leapId * 100 + number.
 */
class PlaytimeManagerImpl @Inject constructor() : PlaytimeManager {

    override fun getPlaytimes(leapId: Int): List<Playtime> =
        (1..GAMES_PER_LEAP).map { number ->
            Playtime(leapId * 100 + number, leapId, number, (1..PLAYS_PER_GAME).toList())
        }

    companion object {
        private const val GAMES_PER_LEAP = 2
        private const val PLAYS_PER_GAME = 3
    }
}
