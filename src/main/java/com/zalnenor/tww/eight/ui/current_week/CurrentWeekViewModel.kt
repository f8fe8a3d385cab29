/*
 * Backs the current-week screen: it loads the baby, maps the baby's age in days to a leap id,
 * records playtime ticks, and loads remote user data, the diary count and the subscription-expiry
 * warning. Each loading method starts a coroutine and publishes its result into a LiveData with
 * postValue, which can be called from any thread; the screen observes the read-only getters.
 * Leap-announcement state lives on the Baby object passed in, and shouldShowLeapFinishedDialog may
 * write it the first time it sees a baby. Logout moves state from Idle to LoggedOut or
 * LogoutError.
 */
package com.zalnenor.tww.eight.ui.current_week

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.managers.BabyManager
import com.zalnenor.tww.eight.managers.DeleteManager
import com.zalnenor.tww.eight.managers.DiaryManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.DbPlay
import com.zalnenor.tww.eight.models.Leap
import com.zalnenor.tww.eight.models.LeapChartItem
import com.zalnenor.tww.eight.models.ReviewCellType
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.models.amplify_models.UserDataResponse
import com.zalnenor.tww.eight.network.amplify.ImageSource
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.network.amplify.RemoteImageResolver
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.ui.diary.overview.DiaryOverviewViewModel.SubscriptionWillExpireState
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The coroutineContext, Dispatchers.Default unless one is given, is passed to BaseViewModel; most
 * methods launch in scope, and only setLastViewedLeapAnnouncement uses viewModelScope.
 */
class CurrentWeekViewModel @Inject constructor(
    private val leapsManager: LeapsManager,
    private val babyManager: BabyManager,
    internal val userManager: UserManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val remoteImageResolver: RemoteImageResolver,
    private val loginCreateAccountManager: LoginCreateAccountManager,
    private val deleteManager: DeleteManager,
    private val diaryDao: DiaryDao,
    private val logging: Logging,
    private val babyDao: BabyDao,
    private val diaryManager: DiaryManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Only fetchBaby writes this; the screen reads it through baby.
     */
    private val babyLiveData = MutableLiveData<Baby>()
    val baby: LiveData<Baby>
        get() = babyLiveData

    /**
     * Reads userManager's flow on every access; getRemoteAvatar checks its current value before
     * loading.
     */
    val babyAvatarFlow: StateFlow<ImageSource>
        get() = userManager.getBabyAvatarFlow()

    /**
     * Stays null until getRemoteData posts; markInviteAcceptedShown replaces it with an edited
     * copy.
     */
    private val remoteUserData = MutableLiveData<UserDataResponse?>(null)
    val remoteUserLiveData: LiveData<UserDataResponse?>
        get() = remoteUserData

    /**
     * Written only by fetchDiaryItems.
     */
    private val diaryItemsCountLiveData = MutableLiveData<Int>()
    val diaryItemsCount: LiveData<Int>
        get() = diaryItemsCountLiveData

    /**
     * Public and mutable: loadSubscriptionWillExpireViewState fills it, and
     * onSubscriptionWillExpireStateShown posts a hidden state.
     */
    val shouldShowSubscriptionWillExpireState = MutableLiveData<SubscriptionWillExpireState>()

    // Outcome of logging out this device.
    sealed class State {
        object Idle : State()
        object LoggedOut : State()
        data class LogoutError(val error: NetworkError) : State()
    }
    /**
     * Starts as Idle; only logoutThisDevice changes it.
     */
    val state = MutableLiveData<State>(State.Idle)

    /**
     * What this screen is showing.
     */
    var mode: CurrentWeekMode = CurrentWeekMode.Standard

    /**
     * A null leapId selects Standard; any id selects Leap with that id.
     */
    fun setMode(leapId: Int?) {
        mode = if (leapId != null) CurrentWeekMode.Leap(leapId) else CurrentWeekMode.Standard
    }

    fun getLeapChartItems(isBigChart: Boolean): List<LeapChartItem> = leapsManager.getLeapChartItems(isBigChart)
    fun fetchBaby() {
        scope.launch {
            babyLiveData.postValue(babyManager.getBaby())
        }
    }

    // returns true if the current leap differs from the last announced one
    fun shouldShowLeapFinishedDialog(baby: Baby): Boolean {
        // When no announcement is stored yet, the current leap is stored and used, so it equals
        // currentLeapId below and the first call returns false; if the age maps to no leap, false
        // is returned at once.
        var leapAnnounce = baby.lastViewedLeapAnnouncement
        if (leapAnnounce == null) {
            leapAnnounce = setLastViewedLeapAnnouncement(baby) ?: return false
        }

        // A null leap id shows the dialog, and leap 1 never does. For example, stored 3 and
        // current 4 gives true.
        val currentLeapId = getLeapId(baby.daysOld) ?: return true
        return if (currentLeapId == 1) {
            false
        } else {
            currentLeapId != leapAnnounce
        }
    }

    /**
     * The passed Baby is changed at once, while the DAO write runs later in a coroutine; a null
     * leap id leaves both unchanged and returns null.
     */
    fun setLastViewedLeapAnnouncement(baby: Baby): Int? {
        val leapId = getLeapId(baby.daysOld)
        if (leapId != null) {
            baby.lastViewedLeapAnnouncement = leapId
            viewModelScope.launch { babyDao.setLastViewedLeapAnnouncement(leapId) }
            return leapId
        }
        return null
    }

    fun getBabyLeapId(baby: Baby) = getLeapId(baby.daysOld)

    /**
     * Searches the leaps in order and returns null when no id matches.
     */
    fun getLeap(leapId: Int): Leap? = leapsManager.getAllLeaps().firstOrNull {
        it.id == leapId
    }

    /**
     * Uses the first leap's startDay and the last leap's endDaySkills as bounds, so getAllLeaps
     * must not be empty, or first() throws. For example, with a first startDay of 30, an age of 12
     * gives 0; ages at or beyond the last endDaySkills give 10.
     */
    fun getLeapId(babyAgeDays: Int): Int? {
        val allLeaps = leapsManager.getAllLeaps()
        val leapStart = allLeaps.first().startDay
        val leapEnd = allLeaps.last().endDaySkills
        return when {
            // no leap at all, it's post birth
            babyAgeDays < leapStart -> 0
            // we are not in any "real" leap, it's after the last leap
            babyAgeDays >= leapEnd -> 10
            else -> leapsManager.getLeapId(babyAgeDays)
        }
    }

    /**
     * The analytics event is logged right away, before the database add or remove that runs in the
     * coroutine.
     */
    fun addOrRemovePlaytime(babyId: Int, leapId: Int, playtimeId: Int, playId: Int, shouldAdd: Boolean) {
        val action = if (shouldAdd) "playtime_game_checked" else "playtime_game_unchecked"
        firebaseAnalyticsManager.logPlaytimeEvent(action, leapId, playtimeId, playId)
        scope.launch {
            if (shouldAdd) {
                userManager.addPlaytime(DbPlay(0, babyId, playtimeId, playId))
            } else {
                userManager.removePlaytime(babyId, playtimeId, playId)
            }
        }
    }

    fun logSwipeEvent(leapId: Int, playtimeId: Int) {
        firebaseAnalyticsManager.logPlaytimeEvent("pt_game_skillswiped", leapId, playtimeId)
    }

    /**
     * Loads nothing when the flow already holds a Remote source for this baby's id; otherwise the
     * resolver's callback updates the cached avatar, which babyAvatarFlow then emits.
     */
    fun getRemoteAvatar(baby: Baby): Job = scope.launch {
        // Skip if we already have a Remote source pointing at this baby.
        val current = babyAvatarFlow.value
        if (current is com.zalnenor.tww.eight.network.amplify.ImageSource.Remote &&
            current.babyId == baby.id) {
            return@launch
        }
        remoteImageResolver.loadRemoteAvatar(baby) { source ->
            userManager.updateCachedAvatar(source)
        }
    }

    /**
     * Posts whatever getCachedUserData returns, null included.
     */
    fun getRemoteData(): Job = scope.launch {
        val remoteData = userManager.getCachedUserData(false)
        remoteUserData.postValue(remoteData)
    }

    fun chooseThisDevice(): Job = scope.launch {
        userManager.updateCurrentDevice()
    }

    /**
     * Local data is deleted and LoggedOut posted only after signOut succeeds; a failure is turned
     * into a NetworkError inside LogoutError.
     */
    fun logoutThisDevice(): Job = scope.launch {
        loginCreateAccountManager.signOut()
            .onSuccess {
                deleteManager.deleteLocalData()
                state.postValue(State.LoggedOut)
            }
            .onFailure { error -> state.postValue(State.LogoutError(NetworkError.parse(error))) }
    }

    /**
     * After the user manager call, the loaded data is copied with showInviteAcceptedWith cleared,
     * so observers update without a refetch; nothing is posted when no data has been loaded.
     */
    fun markInviteAcceptedShown(): Job = scope.launch {
        userManager.markInviteAcceptedShown()
        remoteUserData.value?.let {
            val newData = it.copy(
                user = it.user.copy(showInviteAcceptedWith = null)
            )
            remoteUserData.postValue(newData)
        }
    }

    /**
     * leapId may be null and is passed to diaryManager as it is.
     */
    fun fetchDiaryItems(leapId: Int?, babyId: Int) {
        scope.launch {
            val numItems = diaryManager.getDiaryCountForLeap(babyId, leapId)
            diaryItemsCountLiveData.postValue(numItems)
        }
    }

    /**
     * timeLeft is posted even when the warning flag is false.
     */
    fun loadSubscriptionWillExpireViewState() {
        scope.launch {
            val subscriptionInfo = userManager.getSubscriptionInfo()
            shouldShowSubscriptionWillExpireState.postValue(
                SubscriptionWillExpireState(shouldShowSubscriptionWarning(subscriptionInfo), subscriptionInfo.timeLeft)
            )
        }
    }

    /**
     * Hides the warning and stores the current time, which the 24-hour check in
     * shouldShowSubscriptionWarning reads.
     */
    fun onSubscriptionWillExpireStateShown() {
        shouldShowSubscriptionWillExpireState.postValue(SubscriptionWillExpireState(false, timeLeft = null))
        sharedPreferenceManager.setLastDateSubscriptionWillExpireShown(Date())
    }

    /**
     * Stars until a star rating is stored, then the text cell unless the user chose "skip" or a
     * "later" date has not come yet.
     */
    val reviewCellType: ReviewCellType?
        get() = when {
            sharedPreferenceManager.selectedStarRating == 0 -> ReviewCellType.Stars
            sharedPreferenceManager.selectedTextRatingDontRemind -> null
            // Only a reminder date strictly after now hides the cell; once that date passes, Text
            // returns.
            sharedPreferenceManager.selectedTextRatingReminderDate?.after(Date()) == true -> null
            else -> ReviewCellType.Text
        }

    fun shouldShowTutorialScreen(): Boolean = !sharedPreferenceManager.getHomeScreenTutorialShown()

    /**
     * True only when the tutorial has not been shown and leapId is the baby's current leap, or the
     * baby is before the first leap (id 0) and leapId is 1. For example, baby leap 0 with leapId 1
     * gives true, and baby leap 4 with leapId 1 gives false.
     */
    fun shouldShowTutorialScreenInLeap(leapId: Int, baby: Baby?): Boolean {
        if (baby == null) {
            return false
        }
        val currentLeapId = getBabyLeapId(baby)

        return shouldShowTutorialScreen() && ((currentLeapId != null && leapId == currentLeapId)
                || (currentLeapId != null && currentLeapId == 0 && leapId == 1))
    }

    /**
     * Each check can return false, and true is reached only when all of them pass: a Subscribed
     * user who will not renew, with a known timeLeft, at most 7 days left, the preference allowing
     * it, not shown in the last 24 hours, and a non-empty diary.
     */
    private suspend fun shouldShowSubscriptionWarning(subscriptionInfo: SubscriptionInfo): Boolean {
        if (subscriptionInfo !is SubscriptionInfo.Subscribed) return false
        if (subscriptionInfo.willRenew) return false

        val timeLeft = subscriptionInfo.timeLeft ?: return false

        // Only days and hours are compared: 7 days 0 hours passes, while 7 days 1 hour or 8 days
        // returns false.
        if (timeLeft.days > 7 || timeLeft.days == 7L && timeLeft.hours > 0) return false

        if (!sharedPreferenceManager.getCanShowSubscriptionWillExpire()) return false

        val lastTimeShown = sharedPreferenceManager.getLastDateSubscriptionWillExpireShown()
        // Whole hours are counted by truncation, so 23 h 59 min since the last showing gives 23
        // and still suppresses the warning.
        if (lastTimeShown != null && TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastTimeShown.time) < 24) return false

        val babyId = babyManager.getBaby().id

        // Reads the diary of the baby from babyManager, not of any Baby passed elsewhere; null or
        // empty data hides the warning.
        val existingDiary = diaryDao.getAllDiaryDataByChildId(babyId)

        if (existingDiary.isNullOrEmpty()) return false

        return true
    }

    companion object {
        const val LOGOUT_TRY_AGAIN_TAG = "logout"
    }

}
