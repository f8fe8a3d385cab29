/*
 * Builds the timeline rows for the selected baby. It reads all of the baby's entries, keeps those
 * in the chosen leaps, and resolves each entry's stored ids against the skill, sign and toy
 * catalogues. A fetch runs on every resume, on every filter change and on every diaryChanged call
 * from DiaryManager, which this view model listens to from init until onCleared. Fetches may
 * overlap, so each takes a number and only the latest one posts its list.
 */
package com.zalnenor.tww.eight.ui.diary.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.db.dao.ToyDao
import com.zalnenor.tww.eight.managers.DiaryDataStore
import com.zalnenor.tww.eight.managers.DiaryManager
import com.zalnenor.tww.eight.managers.DiaryManagerListener
import com.zalnenor.tww.eight.managers.FileManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.Answer
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryOverviewData
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The selected baby's diary entries as the timeline shows them, in the order the DAO returns
 * them, narrowed to the chosen leaps when any are chosen.
 */
class DiaryOverviewViewModel @Inject constructor(
    private val diaryDao: DiaryDao,
    private val diaryManager: DiaryManager,
    private val diaryDataStore: DiaryDataStore,
    private val babyDao: BabyDao,
    private val toyDao: ToyDao,
    val fileManager: FileManager,
    val userManager: UserManager,
    val analyticsManager: FirebaseAnalyticsManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext), DiaryManagerListener {

    data class SubscriptionWillExpireState(val show: Boolean, val timeLeft: SubscriptionInfo.TimeLeft?)

    private val itemsLiveData = MutableLiveData<List<DiaryOverviewData>>()
    val items: LiveData<List<DiaryOverviewData>> get() = itemsLiveData
    /**
     * Empty means no leap filter.
     */
    private var leapFilter: List<Int> = emptyList()
    private val fetchGeneration = AtomicInteger(0)

    init {
        // Pairs with removeListener in onCleared, so a cleared view model stops fetching on
        // changes.
        diaryManager.addListener(this)
    }

    override fun onCleared() {
        diaryManager.removeListener(this)
        super.onCleared()
    }

    override fun diaryChanged() {
        fetchDiaries()
    }

    fun setLeapFilter(leapIds: List<Int>) {
        leapFilter = leapIds
        fetchDiaries()
    }

    fun fetchDiaries() {
        // The filter is read when the fetch starts, so a later change only affects the next fetch.
        val leaps = leapFilter
        val generation = fetchGeneration.incrementAndGet()
        scope.launch {
            // Without a selected baby nothing is posted and the old list stays.
            val babyId = babyDao.getSelectedBaby()?.id ?: return@launch
            val milestones = diaryDataStore.getMilestoneItems()
            val signals = diaryDataStore.getSignalItems()
            // All toys, active or not, so an entry still shows toys that the editor no longer
            // lists.
            val toys = toyDao.getAllToys()
            // Ids missing from a catalogue are dropped by mapNotNull rather than shown blank.
            val list = diaryDao.getAllDiaryDataByChildId(babyId)
                .filter { leaps.isEmpty() || it.diary.leapId in leaps }
                .map { data ->
                    DiaryOverviewData(
                        diary = data.diary,
                        pictures = data.pictures,
                        // The timeline lists the skills and signs answered "yes".
                        milestones = data.milestones.filter { it.answer == Answer.Yes.ordinal }
                            .mapNotNull { row -> milestones.find { it.id == row.milestoneId } },
                        signals = data.signals.filter { it.answer == Answer.Yes.ordinal }
                            .mapNotNull { row -> signals.find { it.id == row.signalId } },
                        toys = data.toys.mapNotNull { row -> toys.find { it.id == row.toyId } },
                        sleeps = data.sleeps,
                        oldData = data.oldData
                    )
                }
            // Example: fetch 4 starts, the filter changes and fetch 5 starts. If 4 finishes last,
            // it finds the counter at 5 and discards its list, so the older filter cannot
            // overwrite the newer result.
            synchronized(fetchGeneration) {
                if (fetchGeneration.get() == generation) {
                    itemsLiveData.postValue(list)
                }
            }
        }
    }

    /**
     * The list is refreshed by the next fetch, not here.
     */
    fun deleteDiary(diary: Diary) {
        scope.launch {
            diaryManager.deleteDiaryData(diary.id)
        }
    }
}
