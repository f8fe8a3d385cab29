/*
 * Backs the account settings screen with three LiveData streams: action state for logout, account
 * deletion and partner removal; the user and subscription shown on screen; and the reset-password
 * flow. The init block registers the view model as a user-data listener, and onCleared unregisters
 * it. Every user-data change reloads the UI state from cache. Each action runs in a coroutine on
 * scope, posts a loading value, then posts a success value or an error built by
 * NetworkError.parse. Reset password reads its email from the last posted UI state, so
 * fetchUIState must have posted a user first.
 */
package com.zalnenor.tww.eight.ui.account.account_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.managers.DeleteManager
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.managers.UserManagerListener
import com.zalnenor.tww.eight.models.amplify_models.CloudUser
import com.zalnenor.tww.eight.models.amplify_models.SharedSubscriptionType
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountSettingsViewModel @Inject constructor(
    private val userManager: UserManager,
    private val deleteManager: DeleteManager,
    private val loginCreateAccountManager: LoginCreateAccountManager,
    private val userApi: UserApi,
    private val paidAppManager: PaidAppManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    coroutineContext: CoroutineContext = Dispatchers.Default,
) : BaseViewModel(coroutineContext), UserManagerListener {

    /**
     * One-shot outcomes of the screen's actions; only the error and partner-removed cases carry
     * data.
     */
    sealed class State {
        object Idle : State()
        object LogoutLoading : State()
        data class LogoutError(val error: NetworkError) : State()
        object AccountDeleted : State()
        object LoggedOut : State()
        object DeleteLoading : State()
        data class DeleteError(val error: NetworkError) : State()
        object RemovePartnerLoading : State()
        data class RemovePartnerError(val error: NetworkError) : State()
        data class PartnerRemoved(val subType: SharedSubscriptionType) : State()

        companion object {
            /**
             * True only for the three loading objects. Because it sits in the companion, callers
             * must import State.Companion.isLoading to use it.
             */
            fun State.isLoading(): Boolean {
                return this is LogoutLoading
                        || this is DeleteLoading
                        || this is RemovePartnerLoading
            }
        }
    }

    /**
     * Either field is null when the user manager has no cached user or no subscription info.
     */
    data class UIState(
        val user: CloudUser?,
        val subscriptionInfo: SubscriptionInfo?
    )

    data class ResetPasswordState(
        val isLoading: Boolean = false,
        val resetEmailSent: Boolean = false,
        val networkError: NetworkError? = null
    )

    /**
     * Passes false so a change notice reuses cached data instead of forcing a refresh.
     */
    override fun onUserDataChanged() {
        fetchUIState(false)
    }

    override fun onCleared() {
        userManager.removeListner(this)
    }

    /**
     * Remembers the last subscription type removePartner acted on, so a later call with null can
     * reuse it.
     */
    private var _cachedSubType: SharedSubscriptionType? = null
    private val _state = MutableLiveData<State>(State.Idle)
    val state: LiveData<State> get() = _state

    val uiState: MutableLiveData<UIState?> = MutableLiveData(null)
    private val _resetPasswordState = MutableLiveData(ResetPasswordState())
    val resetPasswordState: LiveData<ResetPasswordState> get() = _resetPasswordState

    init {
        userManager.addListener(this)
    }

    fun didAgreeShareTerms(): Boolean = sharedPreferenceManager.didUserAcceptShareTerms

    fun ownsPaidApp(): Boolean = paidAppManager.ownsPaidApp()

    fun isPaidVariant(): Boolean = paidAppManager.isPaidVariant()

    /**
     * Reads the cached user and then the subscription info in sequence inside one coroutine. It
     * posts a single UIState, so observers never see one field updated without the other.
     */
    fun fetchUIState(forceRefresh: Boolean) = scope.launch {
        val userData = userManager.getCachedUserData(forceRefresh)
        val subscriptionInfo = userManager.getSubscriptionInfo()
        uiState.postValue(
            UIState(
                user = userData?.user,
                subscriptionInfo = subscriptionInfo
            )
        )
    }

    fun logout() = scope.launch {
        _state.postValue(State.LogoutLoading)
        // Local data is deleted only after sign-out succeeds; on failure it stays in place and
        // only the error state is posted.
        loginCreateAccountManager.signOut()
            .onSuccess {
                deleteManager.deleteLocalData()
                _state.postValue(State.LoggedOut)
            }.onFailure { error ->
                _state.postValue(State.LogoutError(
                    NetworkError.parse(error)
                ))
            }
    }

    fun deleteAccount() = scope.launch {
        _state.postValue(State.DeleteLoading)
        // The account is deleted remotely first. The result of the sign-out that follows is not
        // checked, so AccountDeleted is posted whenever the deletion itself succeeds.
        deleteManager.deleteUser()
            .onSuccess {
                // Also drops the signed-in state the login manager keeps for the deleted account.
                loginCreateAccountManager.signOut()
                _state.postValue(State.AccountDeleted)
            }.onFailure { error ->
                _state.postValue(State.DeleteError(
                    NetworkError.parse(error)
                ))
            }
    }

    fun sendResetPasswordEmail() = scope.launch {
        _resetPasswordState.postValue(_resetPasswordState.value?.copy(isLoading = true))
        // The email is the owner field of the user in the current UI state; it is null until
        // fetchUIState has posted a user.
        val email = uiState.value?.user?.owner

        if (email == null) {
            // A missing email is reported as NetworkError.Other, and no request is sent.
            _resetPasswordState.postValue(_resetPasswordState.value?.copy(isLoading = false, resetEmailSent = false, networkError = NetworkError.Other))
            return@launch
        }
        val language = sharedPreferenceOldSixManager.getLanguage()
        loginCreateAccountManager.sendResetPasswordEmail(email, language)
            .onSuccess {
                _resetPasswordState.postValue(_resetPasswordState.value?.copy(isLoading = false, resetEmailSent = true, networkError = null))
            }
            .onFailure { error ->
                _resetPasswordState.postValue(_resetPasswordState.value?.copy(isLoading = false, resetEmailSent = false, networkError = NetworkError.parse(error)))
            }
    }

    fun removePartner(subType: SharedSubscriptionType?) = scope.launch {
        _state.postValue(State.RemovePartnerLoading)

        // Example: a first call with a type sets the cache to that type, so a later call with null
        // uses that cached type. If no type was ever given, the coroutine posts
        // RemovePartnerError(Other) and returns before any network call.
        val subscriptionType = subType
            ?: _cachedSubType
            ?: return@launch _state.postValue(State.RemovePartnerError(NetworkError.Other))

        this@AccountSettingsViewModel._cachedSubType = subscriptionType
        userApi.disconnectPartner()
            .onSuccess {
                // Forces a refresh so the reloaded UI state drops the removed partner instead of
                // showing stale cached data.
                fetchUIState(true)
                _state.postValue(State.PartnerRemoved(subscriptionType))
            }.onFailure { error -> _state.postValue(State.RemovePartnerError(NetworkError.parse(error))) }
    }

    /**
     * Restores all three fields to their defaults, clearing any sent flag or error from the last
     * attempt.
     */
    fun resetResetPasswordState() {
        _resetPasswordState.postValue(ResetPasswordState())
    }
}
