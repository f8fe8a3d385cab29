/*
 * Decides which screen the app opens on at launch and publishes that choice through the navigation
 * LiveData. startSplashChecks records the launch and stores the messaging token, then sends the
 * standalone monitor flavor straight to Main. Every other flavor goes through
 * setFullAppStartNavigation on the coroutine scope. That path migrates old diaries, connects
 * billing, refreshes user and subscription data, schedules community notifications and settles
 * access. Only then does it choose a destination from the deep link, pending code input, invite,
 * subscription, paid-app ownership and stored babies.
 */
package com.zalnenor.tww.eight.ui.splash

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.BabyManager
import com.zalnenor.tww.eight.managers.DeepLinksManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.FlavorManager
import com.zalnenor.tww.eight.managers.LegacyDiaryManager
import com.zalnenor.tww.eight.managers.LinkedDestination
import com.zalnenor.tww.eight.managers.LocalNotificationsManager
import com.zalnenor.tww.eight.managers.NewBillingManager
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.OnboardingFlow
import com.zalnenor.tww.eight.models.amplify_models.Invite
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.util.AwaitingCodeInputType
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val babyManager: BabyManager,
    private val diaryDao: DiaryDao,
    private val legacyDiaryManager: LegacyDiaryManager,
    private val analyticsManager: FirebaseAnalyticsManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    private val flavorManager: FlavorManager,
    private val deepLinksManager: DeepLinksManager,
    private val billingManager: NewBillingManager,
    private val userManager: UserManager,
    private val accessManager: AccessManager,
    private val remoteNotificationsManager: RemoteNotificationsManager,
    private val remoteConfigManager: FirebaseRemoteConfigManager,
    private val communityRepository: CommunityRepository,
    private val localNotificationsManager: LocalNotificationsManager,
    private val paidAppManager: PaidAppManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Each full launch check writes one destination here, and the splash screen acts on it by
     * observing this value.
     */
    val navigation = MutableLiveData<Navigation>()

    sealed class Navigation {
        object Onboarding : Navigation()
        object OnboardingSubscribed : Navigation()
        object Main : Navigation() //either full app or cut down tracker
        object CreateAccount : Navigation()
        object EmailVerification : Navigation()
        object SubscriptionFlow : Navigation()
        // Carries the target resolved from the launch intent; when present it takes precedence
        // over every other destination.
        data class DestinationFromLink(val linkedDestination: LinkedDestination) : Navigation()
    }

    /**
     * The intent is handed to the notification manager and the start count is incremented before
     * the token request. The activity is needed later for the billing connection and the paid-app
     * check.
     */
    fun startSplashChecks(intent: Intent, activity: Activity) {
        remoteNotificationsManager.onAppStart(intent)
        sharedPreferenceManager.incrementAppStartCount()

        updateFCMToken {
            if(flavorManager.isStandaloneMonitorApp) {
                navigation.value = Navigation.Main
            } else {
                setFullAppStartNavigation(intent, activity)
            }
        }
    }

    /**
     * Navigation never waits on a working token: a failed task and an exception thrown while
     * requesting it both call onFinished without storing anything. Only a successful result is
     * saved first.
     */
    private fun updateFCMToken(onFinished: () -> Unit) {
        // store the current fcm token before continuing
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (!it.isSuccessful) {
                    onFinished()
                } else {
                    val token = it.result
                    sharedPreferenceManager.setFCMToken(token)
                    onFinished()
                }
            }
        } catch (e: Exception) {
            onFinished()
        }
    }

    /**
     * Reads the current baby on the coroutine scope and passes its daysOld value to analytics.
     */
    fun setDaysOldForAnalytics() = scope.launch {
        val baby = babyManager.getBaby()
        analyticsManager.setDaysOld(baby.daysOld)
    }

    /**
     * The steps run in sequence inside one coroutine. Old data is migrated and user, subscription,
     * baby and access state are settled before the destination is chosen, so the choice reads
     * values refreshed on this launch.
     */
    private fun setFullAppStartNavigation(intent: Intent, activity: Activity) = scope.launch {
        checkOldData()

        billingManager.startConnection(activity)
        // This is checked again after a signed-in user's data is configured, so for signed-in
        // users ownsPaidApp() below reads the result of the later call.
        paidAppManager.decideOwnsPaidApp(activity)

        val isSignedIn = userManager.isSignedIn()
        var invite: Invite? = null

        // we don't want to throw user out if there is no internet etc
        if (isSignedIn) {
            // A failed configuration becomes a null invite instead of an error, so a signed-in
            // user without connectivity still reaches a screen.
            invite = userManager.configureUserDataOnVerified(false).getOrNull()
            paidAppManager.decideOwnsPaidApp(activity)
        }

        // check remote subscriptions info awsSubscription info
        val subscriptionInfo = userManager.getSubscriptionInfo()
        // The past-subscription flag is only ever set to true here, never cleared.
        if (SubscriptionInfo.isSubscribed(subscriptionInfo)) {
            sharedPreferenceManager.setDidSubscribeInPast(true)
        }

        val allBabies = babyManager.getAllBabies()
        val hasBaby = allBabies.isNotEmpty()
        val hasLegacyBaby = babyManager.hasLegacyBaby()
        val ownsPaidApp = paidAppManager.ownsPaidApp()
        val onboardInAppFlow = remoteConfigManager.onboardingFlow

        // this requires baby to produce schedule
        if (hasBaby == true) {
            // pre-calculate community schedule notifications
            val baby = babyManager.getBaby()
            // Runs only when at least one baby exists, because the schedule is built from the
            // current baby.
            val schedule = communityRepository.loadSchedule(baby, true)
            localNotificationsManager.scheduleCommunityScheduleNotifications(schedule)
        }

        // at this point we have the access configured
        accessManager.decideUserAccess()

        val linkedDestination = deepLinksManager.getLinkedDestination(intent)

        // Conditions are tested in order: link, pending code input, invite, subscription, paid
        // app, then baby state. Example: no link, no pending code, no invite, not subscribed, owns
        // the paid app, no babies gives OnboardingSubscribed.
        val nav = if (linkedDestination != null) {
            Navigation.DestinationFromLink(linkedDestination)
        } else {
            if (sharedPreferenceManager.awaitingCodeInput != AwaitingCodeInputType.NONE) {
                Navigation.EmailVerification
            } else if (invite != null) {
                Navigation.Main
            } else if (SubscriptionInfo.isSubscribed(subscriptionInfo)) {
                when (hasBaby) {
                    true -> if (isSignedIn) {
                        Navigation.Main
                    } else {
                        // Example: subscribed, has a baby, not signed in, no legacy baby and a
                        // flow other than FlowB gives CreateAccount.
                        if (hasLegacyBaby || onboardInAppFlow == OnboardingFlow.FlowB) {
                            // dont force the user to create account
                            Navigation.Main
                        } else {
                            Navigation.CreateAccount
                        }
                    }
                    false -> Navigation.OnboardingSubscribed
                }
            } else {
                // Paid-app owners get the same outcome as subscribers, except they are never sent
                // to account creation.
                if (ownsPaidApp) {
                    when (hasBaby) {
                        true -> Navigation.Main
                        false -> Navigation.OnboardingSubscribed
                    }
                } else {
                    when (hasBaby) {
                        true -> {
                            // A legacy baby or FlowB lets an unsubscribed user with a baby skip
                            // the subscription flow.
                            if (hasLegacyBaby || onboardInAppFlow == OnboardingFlow.FlowB) {
                                // dont force the user to create account
                                Navigation.Main
                            } else {
                                Navigation.SubscriptionFlow
                            }
                        }
                        false -> Navigation.Onboarding
                    }
                }
            }
        }

        // postValue is used because this runs inside the coroutine and not necessarily on the main
        // thread, unlike the setValue in startSplashChecks.
        navigation.postValue(nav)
    }

    /**
     * Converts diaries kept by SharedPreferenceOldSixManager into database rows, but only while
     * the database has no non-pending diaries.
     */
    private suspend fun checkOldData() {

        val diaries = diaryDao.getDiariesNonPending()

        // Any non-pending diary already present means conversion is skipped entirely.
        if (diaries.isNotEmpty())
            return
        // Legacy babies become rows first, so that their diaries find them.
        babyManager.getAllBabies()

        val oldDiaries = sharedPreferenceOldSixManager.getOldDiaries()
        val oldSleeps = sharedPreferenceOldSixManager.getOldDiarySleeps()

        val convertedDiaries = legacyDiaryManager.convertOldDiaries(oldDiaries, oldSleeps)

        // An empty conversion result, such as no old data at all, leaves the database untouched.
        if (convertedDiaries.isNotEmpty()) {
            diaryDao.insertDiaryBackup(convertedDiaries)
        }
    }
}
