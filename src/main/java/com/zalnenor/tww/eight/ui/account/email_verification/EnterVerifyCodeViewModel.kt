/*
 * Drives the screen where a user enters an emailed verification code, keeping the typed code
 * privately and exposing one immutable State plus a resend deadline through LiveData. Each input
 * change re-validates the code, and onContinue either passes the code on through state for the
 * reset-password flow or confirms sign-up on the background scope. resendEmail asks for a new
 * mail. A 60-second deadline is posted when the model is created and again after each successful
 * resend. Background work posts copies of _state.value, so each update keeps the fields it does
 * not name.
 */
package com.zalnenor.tww.eight.ui.account.email_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.util.AwaitingCodeInputType
import com.zalnenor.tww.eight.util.InputValidator
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnterVerifyCodeViewModel @Inject constructor(
    private val inputValidator: InputValidator,
    private val loginCreateAccountManager: LoginCreateAccountManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) :
    BaseViewModel(coroutineContext) {

    companion object {
        /**
         * Sixty seconds in milliseconds, added to the current wall-clock time to form the
         * deadline.
         */
        private const val TIMER_DURATION = 60000L
    }

    /**
     * Last typed code, held outside State; null until onUpdateCode runs and again after reset.
     */
    private var code: String? = null

    /**
     * navigateToResetPasswordCode carries the code for the reset screen; codeMismatch is set
     * instead of networkError when the service rejects the code.
     */
    data class State(
        val isCodeValid: Boolean = false,
        val showValidationError: Boolean = false,
        val isLoading: Boolean = false,
        val isResendLoading: Boolean = false,
        val navigateToConfigureSignUp: Boolean = false,
        val navigateToResetPasswordCode: String? = null,
        val networkError: NetworkError? = null,
        val codeMismatch: Boolean = false
    )

    private val _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    /**
     * Epoch-millisecond end of the resend wait, or null when no wait runs; for example, a start at
     * 1,000,000 stores 1,060,000.
     */
    private val _timerRunningUntil = MutableLiveData<Long?>(null)
    val timerRunningUntil: LiveData<Long?>
        get() = _timerRunningUntil

    init {
        startTimer()
    }

    fun onUpdateCode(code: String) {
        this.code = code
        val isCodeValid = inputValidator.isVerifyEmailCodeValid(code)
        // Clearing showValidationError on every change hides a shown error until the next
        // onContinue; a fresh State is used if the value is null.
        _state.value = _state.value?.copy(isCodeValid = isCodeValid, showValidationError = false)
            ?: State(isCodeValid = isCodeValid, showValidationError = false)
    }

    fun reset() {
        code = null
        _state.value = State()
    }

    fun resendEmail() =
        scope.launch {
            // Clears any earlier error before the request; a null state value would post null
            // here.
            _state.postValue(_state.value?.copy(isResendLoading = true, networkError = null))

            loginCreateAccountManager.resendLastEmail(
                sharedPreferenceOldSixManager.getLanguage()
            ).onSuccess {
                _state.postValue(
                    _state.value?.copy(isResendLoading = false, networkError = null)
                )
                // Restarts the wait only on success, so a failed resend keeps the previous
                // deadline.
                startTimer()
            }.onFailure {
                _state.postValue(
                    _state.value?.copy(
                        isResendLoading = false,
                        networkError = NetworkError.parse(it)
                    )
                )
            }
        }

    private fun startTimer() {
        _timerRunningUntil.postValue(System.currentTimeMillis() + TIMER_DURATION)
    }

    fun resetTimer() {
        // Uses setValue, so it must run on the main thread, unlike the postValue in startTimer.
        _timerRunningUntil.value = null
    }

    fun onContinue(isResetPasswordFlow: Boolean) {
        val code = code
        val isCodeValid = _state.value?.isCodeValid
        // Needs both a passing validator result and a stored code; if either is missing, it shows
        // the error and clears the navigation flags without calling the service.
        if (isCodeValid != true || code == null) {
            _state.value =
                _state.value?.copy(
                    isCodeValid = false,
                    showValidationError = true,
                    isLoading = false,
                    navigateToConfigureSignUp = false,
                    navigateToResetPasswordCode = null
                )
                    ?: State(
                        showValidationError = true
                    )
            return
        }

        if (isResetPasswordFlow) {
            // The reset-password flow makes no service call here and only hands the code to the
            // next screen through state.
            _state.value = _state.value?.copy(
                isLoading = false,
                navigateToResetPasswordCode = this.code
            ) ?: State(
                navigateToResetPasswordCode = this.code
            )

            return
        }

        confirmSignUp(code)
    }

    private fun confirmSignUp(code: String) =
        scope.launch {
            _state.postValue(_state.value?.copy(isLoading = true, networkError = null, codeMismatch = false))

            loginCreateAccountManager.confirmSignUp(code).onSuccess {
                // Clears the stored awaiting-code marker before navigation is signalled.
                sharedPreferenceManager.setAwaitingCodeInput(AwaitingCodeInputType.NONE)
                _state.postValue(
                    _state.value?.copy(
                        isLoading = false,
                        navigateToConfigureSignUp = true,
                        networkError = null
                    )
                )
            }.onFailure {
                // A wrong code counts as user error, so it is not recorded in Crashlytics and
                // shows as codeMismatch rather than networkError.
                val isCodeMismatch = it is CodeMismatchException
                if (!isCodeMismatch) {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }

                _state.postValue(
                    _state.value?.copy(
                        isLoading = false,
                        navigateToConfigureSignUp = false,
                        networkError = if (isCodeMismatch) null else NetworkError.parse(it),
                        codeMismatch = isCodeMismatch
                    )
                )
            }
        }
}
