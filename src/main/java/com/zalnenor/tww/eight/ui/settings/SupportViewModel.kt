/*
 * Collects account, subscription and local-sync diagnostics into one State for a support email,
 * and lets the screen acknowledge that the email went out. requestSendEmail reads the user,
 * subscription, baby and diary sources inside a coroutine and posts a fresh State with sendEmail
 * set to true. Once the observer has acted on it, emailSent posts a copy with the flag cleared.
 * emailSent therefore only makes sense after requestSendEmail has posted a value.
 */
package com.zalnenor.tww.eight.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amplifyframework.core.model.temporal.Temporal
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.NewBillingManager
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.OnboardingFlow
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.util.toServerDateTimeString
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SupportViewModel @Inject constructor(
    private val remoteConfigManager: FirebaseRemoteConfigManager,
    private val paidAppManager: PaidAppManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val userManager: UserManager,
    private val accessManager: AccessManager,
    private val billingManager: NewBillingManager,
    private val diaryDao: DiaryDao,
    private val babyDao: BabyDao,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Holds no value until requestSendEmail posts one; both methods write to it only through
     * postValue.
     */
    val state: MutableLiveData<State> = MutableLiveData()

    /**
     * Copies the current snapshot with sendEmail false. If nothing has been posted yet,
     * state.value is null and null is posted.
     */
    fun emailSent() {
        state.postValue(state.value?.copy(sendEmail = false))
    }

    /**
     * Each call builds a whole new State rather than copying the old one. It runs in
     * viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun requestSendEmail() {
        viewModelScope.launch {
            val userData = userManager.getCachedUserData()
            val subscriptionInfo = userManager.getSubscriptionInfo()
            // Stays "None" unless the user is subscribed and has a non-null expiration date.
            var subscriptionExpirationDate = "None"
            if (subscriptionInfo is SubscriptionInfo.Subscribed && subscriptionInfo.expirationDate != null) {
                // Uses the pattern "d MMM yyyy" in the device locale. For example, in an English
                // locale the fifth of March 2025 becomes "5 Mar 2025".
                subscriptionExpirationDate =
                    SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                        .format(Temporal.DateTime(subscriptionInfo.expirationDate!!).toDate())
            }

            // Babies and diaries are split by whether cloudId is set, and only the sizes reach
            // State. Diaries are taken from getDiariesNonPending alone.
            val babies = babyDao.getAllBabies()
            val syncedChildren = babies.filter { it.cloudId != null }
            val unsyncedChildren = babies.filter { it.cloudId == null }
            val diaries = diaryDao.getDiariesNonPending()
            val syncedDiaries = diaries.filter { it.cloudId != null }
            val unsyncedDiaries = diaries.filter { it.cloudId == null }
            // Missing values are replaced with the text "None". isSubscribed joins Yes or No with
            // the current fullAccessLiveData value, which prints as null if that LiveData has no
            // value yet. forumAccount is true only when forumAcceptedRules is exactly true, so
            // null counts as false. date records when the request ran.
            state.postValue(
                State(
                    currentFlow = remoteConfigManager.onboardingFlow,
                    didPayForOldApp = paidAppManager.ownsPaidAppReasons.isNotEmpty(),
                    appIdentifier = if (paidAppManager.isPaidVariant()) "Legacy Android" else "Android",
                    loggedIn = userManager.isSignedIn(),
                    email = userData?.user?.owner ?: "None",
                    partner = userData?.user?.partner ?: "None",
                    isSubscribed = "${if (SubscriptionInfo.isSubscribed(subscriptionInfo)) "Yes" else "No"} | Access: ${accessManager.fullAccessLiveData.value}",
                    subscriptionType = when (subscriptionInfo) {
                        is SubscriptionInfo.Subscribed -> subscriptionInfo.type ?: "None"
                        else -> "None"
                    },
                    subscriptionExpirationDate = subscriptionExpirationDate,
                    syncedChildrenCount = syncedChildren.size,
                    unsyncedChildrenCount = unsyncedChildren.size,
                    syncedDiaryEntryCount = syncedDiaries.size,
                    unsyncedDiaryEntryCount = unsyncedDiaries.size,
                    forumAccount = userData?.user?.forumAcceptedRules == true,
                    sendEmail = true,
                    campaign = sharedPreferenceManager.campaign ?: "None",
                    date = LocalDateTime.now().toServerDateTimeString()
                )
            )
        }
    }

    /**
     * Several fields are declared nullable, but requestSendEmail always fills them, using "None"
     * where data is missing.
     */
    data class State(
        val currentFlow: OnboardingFlow,
        val didPayForOldApp: Boolean,
        val appIdentifier: String,
        val loggedIn: Boolean,
        val email: String?,
        val partner: String?,
        val isSubscribed: String,
        val subscriptionType: String?,
        val subscriptionExpirationDate: String?,
        val syncedChildrenCount: Int,
        val unsyncedChildrenCount: Int,
        val syncedDiaryEntryCount: Int,
        val unsyncedDiaryEntryCount: Int,
        val forumAccount: Boolean,
        val sendEmail: Boolean,
        val campaign: String?,
        val date: String
    )
}
