/*
 * View model for a leap screen. It holds LiveData for the selected baby, the chosen leap, the
 * phase toggle and visual phase, per-leap milestone and signal diary items, and the diary count.
 * It also wraps calendar-event, notification and calendar-permission work, and records each on/off
 * choice in shared preferences. It registers itself as a diary listener on creation so that any
 * diary change re-runs the last request of each fetch kind. The phase checks read the current
 * LiveData values, so their answers depend on fetchBaby and setSelectedLeap having already
 * delivered.
 */
package com.zalnenor.tww.eight.ui.leap

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.CalendarEventManager
import com.zalnenor.tww.eight.managers.DiaryDataStore
import com.zalnenor.tww.eight.managers.DiaryManager
import com.zalnenor.tww.eight.managers.DiaryManagerListener
import com.zalnenor.tww.eight.managers.FlavorManager
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.LocalNotificationsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.Answer
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.Leap
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.network.amplify.ImageSource
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.util.Venia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class LeapViewModel @Inject constructor(
    private val leapsManager: LeapsManager,
    private val babyDao: BabyDao,
    private val calendarEventManager: CalendarEventManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    internal val localNotificationsManager: LocalNotificationsManager,
    private val diaryManager: DiaryManager,
    private val diaryDataStore: DiaryDataStore,
    private val diaryDao: DiaryDao,
    private val flavorManager: FlavorManager,
    internal val accessManager: AccessManager,
    private val userManager: UserManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext), DiaryManagerListener {

    /**
     * Each of these is set at the start of its fetch and stays null until that fetch first runs,
     * so diaryChanged only refreshes data the screen has actually asked for.
     */
    private var lastDiaryItemsRequest: LeapViewModelDataRequest? = null
    private var lastSignalRequest: LeapViewModelDataRequest? = null
    private var lastSkillsRequest: LeapViewModelDataRequest? = null

    /**
     * This registration lasts for the model's lifetime and is ended by the removal in onCleared.
     */
    init {
        diaryManager.addListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        diaryManager.removeListener(this)
    }

    /**
     * Each refetch stores the same request again before reloading, so the replay can repeat on
     * later changes.
     */
    override fun diaryChanged() {
        lastSignalRequest?.let {
            fetchSignals(it)
        }

        lastSkillsRequest?.let {
            fetchMilestones(it)
        }

        lastDiaryItemsRequest?.let {
            fetchDiaryItems(it)
        }
    }

    /**
     * A flow for observing baby avatar changes
     */
    val babyAvatarFlow: StateFlow<ImageSource> get() = userManager.babyAvatarFlow

    // region [Privates]

    private val babyLiveData = MutableLiveData<Baby?>()
    private val milestonesLiveData = MutableLiveData<List<DiaryItem>>()
    private val signalsLiveData = MutableLiveData<List<DiaryItem>>()
    private val diaryItemsCountLiveData = MutableLiveData<Int>()

    /**
     * This is written by the permission callbacks below, true when granted and false otherwise,
     * for the screen to observe.
     */
    val calendarNotificationsToggled = MutableLiveData<Boolean>()

    /**
     * setValue is used here and in setCurrentVisualState, so callers must be on the main thread.
     */
    private val toggleStateData = MutableLiveData<LeapPhase>(LeapPhase.Fussy)
    val toggleState: LiveData<LeapPhase> get() = toggleStateData
    fun setToggleState(leapPhase: LeapPhase) {
        toggleStateData.value = leapPhase
    }
    fun isMonitorApp(): Boolean {
        return flavorManager.isStandaloneMonitorApp()
    }
    fun getAllLeaps(): List<Leap> = leapsManager.getAllLeaps()
    fun getCurrentLeap(daysOld: Int): Leap? = leapsManager.getLeap(daysOld)
    fun getCurrentLeapIndex(daysOld: Int): Int? = leapsManager.getLeapId(daysOld)

    private val selectedLeapData = MutableLiveData<Leap?>()
    val selectedLeap: LiveData<Leap?> get() = selectedLeapData
    /**
     * postValue delivers on the main thread later, so a phase check called right after this may
     * still see the previous leap.
     */
    fun setSelectedLeap(leap: Leap) {
        selectedLeapData.postValue(leap)
    }
    /**
     * Returns the first leap with a matching id, or null when none matches.
     */
    fun getLeap(leapId: Int): Leap? {
        return leapsManager.getAllLeaps().find { it.id == leapId }
    }

    private val currentVisualStateData = MutableLiveData<LeapPhase?>(LeapPhase.Fussy)
    val currentVisualState: LiveData<LeapPhase?> get() = currentVisualStateData
    fun setCurrentVisualState(leapPhase: LeapPhase) {
        currentVisualStateData.value = leapPhase
    }
    // endregion

    // region [Accessors]
    val baby: LiveData<Baby?> get() = babyLiveData
    val diaryItemsCount: LiveData<Int> get() = diaryItemsCountLiveData
    fun setDiaryItemsCount(count: Int) {
        diaryItemsCountLiveData.postValue(count)
    }
    val milestones: LiveData<List<DiaryItem>> get() = milestonesLiveData
    val signals: LiveData<List<DiaryItem>> get() = signalsLiveData
    // endregion

    fun fetchBaby() {
        scope.launch {
            babyLiveData.postValue(babyDao.getSelectedBaby())
        }
    }

    /**
     * The preference is written at once and does not wait for the launched event creation to
     * finish.
     */
    fun createCalendarEvents() {
        scope.launch {
            calendarEventManager.createCalendarEvents()
        }

        sharedPreferenceManager.setCalendarPermission(true)
    }

    fun removeCalendarEvents() {
        calendarEventManager.removeCalendarEvents()

        sharedPreferenceManager.setCalendarPermission(false)
    }

    fun hasCalendarEvents(): Boolean {
        return calendarEventManager.hasCalendarEvents()
    }

    fun hasLeapNotifications(): Boolean {
        return sharedPreferenceManager.hasScheduledNotifications()
    }

    /**
     * When fullAccessLiveData holds null or false, only trial notifications are scheduled, and the
     * access check is made on the main dispatcher. As with calendar events, the preference flag is
     * set before the launched work runs.
     */
    fun scheduleNotifications() {
        scope.launch {
            withContext(Dispatchers.Main) {
                // Full access -> schedule all notifications
                // Otherwise -> schedule trial notifications only
                if (accessManager.fullAccessLiveData.value == true) {
                    localNotificationsManager.scheduleAllNotifications()
                } else {
                    localNotificationsManager.scheduleTrialNotifications()
                }
            }
        }

        sharedPreferenceManager.setScheduledNotifications(true)
    }

    fun cancelNotifications() {
        localNotificationsManager.cancelAllNotifications()

        sharedPreferenceManager.setScheduledNotifications(false)
    }

    /**
     * The count is loaded off the caller's thread and posted, so observers get it asynchronously.
     */
    fun fetchDiaryItems(request: LeapViewModelDataRequest) {
        lastDiaryItemsRequest = request

        scope.launch {
            diaryItemsCountLiveData.postValue(diaryManager.getDiaryCountForLeap(request.babyId, request.leapId))
        }
    }

    /**
     * The leap's milestone items are filtered synchronously. The coroutine then marks each item
     * with Answer.Yes when the baby has a diary milestone stored with the Yes ordinal. For
     * example, leap items 10, 11 and 12 and baby Yes entries for 11 and 40 mark only item 11,
     * because 40 has no matching item. Items are only ever set to Yes here, never cleared.
     */
    fun fetchMilestones(request: LeapViewModelDataRequest) {
        lastSkillsRequest = request

        val milestones = diaryDataStore.getMilestoneItems().filter {
            it.leapId == request.leapId
        }

        scope.launch {
            // Load Milestone diary items and mark them
            val babyMilestones = diaryDao.getBabyDiaryMilestones(request.babyId).filter {
                it.answer == Answer.Yes.ordinal
            }

            babyMilestones.map {
                it.milestoneId
            }.forEach { milestoneId ->
                milestones.find {
                    it.id == milestoneId
                }?.apply {
                    answer = Answer.Yes
                }
            }

            milestonesLiveData.postValue(milestones)
        }
    }

    /**
     * Works like fetchMilestones but uses signal items and the baby's stored signal answers
     * matched by signalId.
     */
    fun fetchSignals(request: LeapViewModelDataRequest) {
        lastSignalRequest = request

        val signals = diaryDataStore.getSignalItems().filter {
            it.leapId == request.leapId
        }

        scope.launch {
            val babySignals = diaryDao.getBabyDiarySignals(request.babyId).filter {
                it.answer == Answer.Yes.ordinal
            }

            babySignals.map {
                it.signalId
            }.forEach { signalId ->
                signals.find {
                    it.id == signalId
                }?.apply {
                    answer = Answer.Yes
                }
            }

            signalsLiveData.postValue(signals)
        }
    }


    fun isFussyPhase(daysOld: Int): Boolean {
        return leapsManager.isFussyPhase(daysOld)
    }

    /**
     * Without a loaded baby, daysOld falls back to 0. A null leap gives false because null never
     * equals a phase.
     */
    fun isCurrentPhaseFussy(leap: Leap? = selectedLeap.value): Boolean {
        val daysOld = baby.value?.daysOld ?: 0
        return leap?.isInPhase(daysOld) == LeapPhase.Fussy
    }

    fun isCurrentPhaseSkills(leap: Leap? = selectedLeap.value): Boolean {
        val daysOld = baby.value?.daysOld ?: 0
        return leap?.isInPhase(daysOld) == LeapPhase.Skills
    }

    /**
     * The comparison with true turns a null leap into false.
     */
    fun isCurrentLeap(leap: Leap? = selectedLeap.value): Boolean {
        val daysOld = baby.value?.daysOld ?: 0
        return leap?.isThisLeap(daysOld) == true
    }

    fun isFutureLeap(leap: Leap? = selectedLeap.value): Boolean {
        val daysOld = baby.value?.daysOld ?: 0
        // Elvis binds tighter than ">", so this reads (startDay or 0) > daysOld. A leap starting
        // on day 50 for a 30-day-old baby is future, and a null leap gives 0 > daysOld, which is
        // false for any non-negative age.
        return leap?.startDay ?: 0 > daysOld
    }

    // region Calendar functions

    fun requestAgendaPermission(from: BaseActivity?) {
        // Without an activity, no permission request is made and calendarNotificationsToggled is
        // left unchanged.
        from ?: return

        Venia.newBuilder()
            .addPermission(Manifest.permission.READ_CALENDAR)
            .addPermission(Manifest.permission.WRITE_CALENDAR)
            .setActivity(from)
            .setListener(object : Venia.Listener {
                // postValue is used here and in onPermissionNotGranted, so the result can be
                // delivered from whatever thread invokes the listener.
                override fun onPermissionGranted(permission: List<String>) {
                    calendarNotificationsToggled.postValue(true)
                }

                override fun onPermissionNotGranted() {
                    calendarNotificationsToggled.postValue(false)
                }
            })
            .build()
            .monitor()
    }
    // endregion
}
