/*
 * Loads the playtimes of one leap for the current baby on a coroutine and publishes them through
 * two LiveData values: the baby's id, and a list that pairs each playtime with the ids of the
 * plays that baby has recorded for it.
 */
package com.zalnenor.tww.eight.ui.playtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.db.dao.PlaytimeDao
import com.zalnenor.tww.eight.managers.BabyManager
import com.zalnenor.tww.eight.managers.PlaytimeManager
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaytimeViewModel @Inject constructor(
    private val playtimeManager: PlaytimeManager,
    private val babyManager: BabyManager,
    private val playtimeDao: PlaytimeDao,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    private val playTimesInLeapData = MutableLiveData<List<PlaytimeItem>?>()
    val playTimesInLeap: LiveData<List<PlaytimeItem>?>
        get() = playTimesInLeapData

    private val babyIdData = MutableLiveData<Int>()
    val babyId: LiveData<Int>
        get() = babyIdData

    fun fetchPlaytime(leapId: Int) {
        scope.launch {
            val baby = babyManager.getBaby()
            val plays = playtimeDao.getPlays(baby.id)
            babyIdData.postValue(baby.id)
            // postValue works from any thread, unlike setValue. Example: rows (playtimeId 5,
            // playId 2), (5, 3) and (6, 1) give playtime 5 the set {2, 3}, and a playtime with no
            // row gets an empty set.
            playTimesInLeapData.postValue(playtimeManager.getPlaytimes(leapId).map { playtime ->
                PlaytimeItem(playtime, plays.filter { it.playtimeId == playtime.id }.map { it.playId }.toSet())
            })
        }
    }
}
