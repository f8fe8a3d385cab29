/*
 * Drives the password step of sign-in, from the typed password through to loaded user data.
 * onUpdatePassword stores the password and marks it valid when it is non-empty. onContinue then
 * optionally confirms a sign-up code, signs in, and checks paid access. It also checks whether the
 * cached account was last used on another device, and finally loads user data. Every outcome goes
 * into one State held in LiveData, and each step copies the current State while changing only the
 * flags it owns. Synchronous setters use value; work inside coroutines uses postValue.
 */
package com.zalnenor.tww.eight.ui.account.login_create_account

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.BabyManager
import com.zalnenor.tww.eight.managers.DeleteManager
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.amplify_models.Device
import com.zalnenor.tww.eight.network.amplify.LoginResult
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginPasswordViewModel @Inject constructor(
    private val loginCreateAccountManager: LoginCreateAccountManager,
    private val userManager: UserManager,
    private val accessManager: AccessManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val babyManager: BabyManager,
    private val deleteManager: DeleteManager,
    private val paidAppManager: PaidAppManager,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Kept outside State so the password never reaches observers. It is null until
     * onUpdatePassword is called and null again after reset.
     */
    private var password: String? = null

    /**
     * Starts as a default State rather than null, so the copy calls below have something to copy
     * from.
     */
    private val _state: MutableLiveData<State?> = MutableLiveData(State())
    val state: LiveData<State?>
        get() = _state

    /**
     * Builds a fresh State instead of copying, so any earlier error, dialog or hasOnboardedBaby
     * flag is dropped on every keystroke. For example, "" gives isPasswordValid false and "a"
     * gives true.
     */
    fun onUpdatePassword(password: String) {
        this.password = password
        val isValid = password.isNotEmpty()
        _state.value =
            State(
                isPasswordValid = isValid
            )
    }

    fun reset() {
        password = null
        _state.value = State()
    }

    /**
     * Clears only the dialog fields and keeps loading and result flags as they are. If the state
     * is null, it stays null.
     */
    fun resetDialog() {
        _state.value = _state.value?.copy(
            accountInUseBy = null,
            networkError = null
        )
    }

    /**
     * Reads the state before querying babies. A null state is posted back as null instead of being
     * copied. hasOnboardedBaby is true when getAllBabies returns at least one entry.
     */
    fun checkForOnboardedBaby() = scope.launch {
        val currentState = _state.value
        if (currentState == null) {
            _state.postValue(null)
            return@launch
        }
        val babies = babyManager.getAllBabies()
        _state.postValue(
            currentState.copy(
                hasOnboardedBaby = babies.isNotEmpty()
            )
        )
    }

    fun onContinue(confirmAccountCode: String?, on: Activity?) {
        val password = password
        // Both the flag and the stored password must be present. Failing replaces the whole State
        // with only showValidationError set, so isPasswordValid also goes back to false.
        if (_state.value?.isPasswordValid != true || password == null) {
            _state.postValue(State(showValidationError = true))
            return
        }
        // The password is handed to the manager before any confirmation or sign-in starts.
        loginCreateAccountManager.setPassword(password)
        confirmAccountIfNeeded(confirmAccountCode) {
            login(password, on)
        }
    }

    /**
     * Uses the cached user's device to decide whether to stop with a dialog or go on to load data.
     */
    private fun configureDataIfNotInUse(on: Activity?) = scope.launch {
        val cachedDetails = userManager.getCachedUserData()
        val lastDevice = cachedDetails?.user?.device
        // The account was last used on a different device
        if (lastDevice?.deviceId != sharedPreferenceManager.deviceID && lastDevice != null) {
            _state.postValue(
                _state.value?.copy(
                    isLoading = false,
                    accountInUseBy = AccountInUseBy.LastDevice(
                        lastDevice
                    ),
                    success = false
                )
            )
        } else {
            configureUserData(on)
        }
    }

    /**
     * With no code, onComplete runs at once on the caller's thread. With a code, onComplete runs
     * only after confirmSignUp succeeds. On failure, onComplete never runs and the parsed error is
     * posted instead, but a null error posts nothing.
     */
    private fun confirmAccountIfNeeded(confirmAccountCode: String?, onComplete: () -> Unit) {
        if (confirmAccountCode == null) {
            onComplete()
            return
        }
        scope.launch {
            loginCreateAccountManager.confirmSignUp(confirmAccountCode)
                .onSuccess {
                    onComplete()
                }
                .onFailure { error ->
                    error?.let {
                        FirebaseCrashlytics.getInstance().recordException(error)
                        _state.postValue(
                            _state.value?.copy(
                                isLoading = false,
                                success = false,
                                networkError = NetworkError.parse(error)
                            )
                        )
                    }
                }
        }
    }

    /**
     * The first post clears the error flags left by an earlier attempt and shows loading while
     * signIn runs.
     */
    private fun login(password: String, on: Activity?) = scope.launch {
        _state.postValue(
            _state.value?.copy(
                isLoading = true,
                emailPasswordError = false,
                userNeedsToSubscribe = false,
                networkError = null,
            )
        )
        loginCreateAccountManager.signIn(sharedPreferenceOldSixManager.getLanguage(), password)
            .onSuccess {
                // NeedsVerification stops here with needsConfirmation set. Success goes on to the
                // paid-access check.
                when (it) {
                    LoginResult.NeedsVerification -> {
                        _state.postValue(
                            _state.value?.copy(
                                isLoading = false,
                                success = false,
                                networkError = null,
                                needsConfirmation = true
                            )
                        )
                    }
                    LoginResult.Success -> {
                        val ownsPaidApp = paidAppManager.isSubscribedOrOwnsPaidApp()
                        // Reset before the branch, so it happens whether or not the user has paid
                        // access.
                        sharedPreferenceManager.setHasBeenPromptedToShare(false)
                        // Only users who are subscribed or own the paid app go on to the device
                        // check. Everyone else gets userNeedsToSubscribe.
                        if (ownsPaidApp) {
                            configureDataIfNotInUse(on)
                        } else {
                            _state.postValue(
                                _state.value?.copy(
                                    isLoading = false,
                                    success = false,
                                    userNeedsToSubscribe = true,
                                    networkError = null
                                )
                            )
                        }
                    }
                }
            }
            .onFailure { error ->
                error?.let {
                    onLoginError(error)
                }
            }
    }

    /**
     * Maps sign-in failures to State. SignedInException opens the account-in-use dialog with no
     * known device. Bad credentials or an unknown user set emailPasswordError without a crash
     * report. Any other error is recorded and shown as a parsed network error.
     */
    private fun onLoginError(error: Throwable) {
        when (error) {
            is SignedInException -> {
                _state.postValue(
                    _state.value?.copy(
                        isLoading = false,
                        accountInUseBy = AccountInUseBy.Unknown,
                        success = false
                    )
                )
            }
            is NotAuthorizedException, is UserNotFoundException -> {
                _state.postValue(
                    _state.value?.copy(
                        isLoading = false,
                        success = false,
                        emailPasswordError = true
                    )
                )
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(error)
                _state.postValue(
                    _state.value?.copy(
                        isLoading = false,
                        success = false,
                        networkError = NetworkError.parse(error)
                    )
                )
            }
        }
    }

    /**
     * Local data is deleted only after signOut succeeds. Clearing accountInUseBy closes the dialog
     * while loggedOut tells observers to leave the screen.
     */
    fun logoutThisDevice() = scope.launch {
        loginCreateAccountManager.signOut()
            .onSuccess {
                deleteManager.deleteLocalData()
                _state.postValue(
                    _state.value?.copy(
                        accountInUseBy = null,
                        loggedOut = true
                    )
                )
            }
            .onFailure { error ->
                error?.let {
                    FirebaseCrashlytics.getInstance().recordException(error)
                    _state.postValue(
                        _state.value?.copy(
                            isLoading = false,
                            success = false,
                            networkError = NetworkError.parse(error)
                        )
                    )
                }
            }
    }

    /**
     * Also reached from configureDataIfNotInUse when the account is not in use elsewhere. It first
     * shows loading and clears any dialog or error.
     */
    fun configureUserData(on: Activity?) = scope.launch {
        _state.postValue(
            _state.value?.copy(
                isLoading = true,
                accountInUseBy = null,
                networkError = null
            )
        )
        userManager.updateCurrentDevice()

        // On success, paid ownership and access are decided before the children check.
        // decideUserAccess runs on the success path and again after a failure.
        userManager.configureUserDataOnVerified(true)
            .onSuccess { invite ->
                paidAppManager.decideOwnsPaidApp(on)
                accessManager.decideUserAccess()

                val userData = userManager.getCachedUserData()
                // True when no user data is cached, when children is null, or when the list is
                // empty. All three are treated as a configuration failure.
                if (userData?.children.isNullOrEmpty()) {
                    onConfigureError(Exception("No children found from server"))
                    // Ends the coroutine, so the second decideUserAccess and the success post are
                    // skipped.
                    return@launch
                }

                accessManager.decideUserAccess()
                _state.postValue(
                    _state.value?.copy(
                        isLoading = false,
                        success = true,
                        networkError = null
                    )
                )
            }
            .onFailure { error ->
                error?.let {
                    FirebaseCrashlytics.getInstance().recordException(error)
                    onConfigureError(error)
                }
                accessManager.decideUserAccess()
            }
    }

    /**
     * Signs out before posting the error, so a failed configuration leaves the user signed out.
     * The error is also written to the debug log.
     */
    private suspend fun onConfigureError(error: Throwable) {
        Log.d("LoginPasswordViewModel", "onConfigureError: $error")
        loginCreateAccountManager.signOut()
        _state.postValue(
            _state.value?.copy(
                isLoading = false,
                success = false,
                networkError = NetworkError.parse(error)
            )
        )
    }

    /**
     * LastDevice carries the cached device shown in the in-use dialog. Unknown comes from a
     * SignedInException, where no device is known.
     */
    sealed class AccountInUseBy {
        data class LastDevice(val device: Device) : AccountInUseBy()
        object Unknown : AccountInUseBy()
    }

    /**
     * Every flag defaults to false and every optional field to null. The State built by reset
     * therefore shows no dialog, error or result.
     */
    data class State(
        val hasOnboardedBaby: Boolean = false,
        val isPasswordValid: Boolean = false,
        val showValidationError: Boolean = false,
        val isLoading: Boolean = false,
        val accountInUseBy: AccountInUseBy? = null,
        val success: Boolean = false,
        val emailPasswordError: Boolean = false,
        val userNeedsToSubscribe: Boolean = false,
        val networkError: NetworkError? = null,
        val loggedOut: Boolean = false,
        val needsConfirmation: Boolean = false
    )
}
