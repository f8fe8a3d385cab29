/*
 * Drives the forgot-password email screen. Each edit stores the email and checks whether it is
 * valid. Continuing either shows an error or starts a background request that sends a reset email
 * in the saved language. Outcomes are published as State snapshots through LiveData, and a
 * successful send also records that a reset-password code is expected.
 */
package com.zalnenor.tww.eight.ui.account.login_create_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import kotlinx.coroutines.launch

class ForgotPasswordEnterEmailViewModel @Inject constructor(
    private val inputValidator: InputValidator,
    private val loginCreateAccountManager: LoginCreateAccountManager,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    data class State(
        val isEmailValid: Boolean = false,
        val showError: Boolean = false,
        val isLoading: Boolean = false,
        val resetEmailSent: Boolean = false,
        val networkError: NetworkError? = null
    )

    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    private var email: String? = null

    fun onUpdateEmail(value: String) {
        email = value
        // Builds a fresh State instead of copying the old one, so each edit clears showError,
        // isLoading, resetEmailSent and any networkError.
        _state.value = State(isEmailValid = inputValidator.isEmailAddressValid(value))
    }

    fun reset() {
        email = null
        _state.value = State()
    }

    fun onContinue() {
        val currentEmail = email
        // A missing state counts as invalid, so nothing is sent before the first edit.
        val isValid = _state.value?.isEmailValid ?: false

        if (!isValid || currentEmail == null) {
            // Only showError changes; for example, "abc" fails validation, the error is shown and
            // no request starts.
            _state.value = _state.value?.copy(showError = true)
            return
        }
        sendResetEmail(currentEmail)
    }

    private fun sendResetEmail(email: String) = scope.launch {
        // Uses postValue because the coroutine runs on the injected context, which defaults to
        // Dispatchers.Default rather than the main thread.
        _state.postValue(_state.value?.copy(isLoading = true, networkError = null))
        val language = sharedPreferenceOldSixManager.language
        val result = loginCreateAccountManager.sendResetPasswordEmail(
            email = email,
            language = language
        )
        // A Result holds either a value or an exception, so only one of the two blocks below posts
        // a state.
        if (result.isSuccess) {
            _state.postValue(
                _state.value?.copy(
                    isLoading = false,
                    resetEmailSent = true,
                    networkError = null
                )
            )
            // The flag is written only after success, so a failed send leaves no pending code
            // input.
            sharedPreferenceManager.setAwaitingCodeInput(AwaitingCodeInputType.RESET_PASSWORD)
        }

        // Turns the failure into a NetworkError for the screen and clears loading so the user can
        // try again.
        result.exceptionOrNull()?.let { throwable ->
            _state.postValue(
                _state.value?.copy(
                    isLoading = false,
                    resetEmailSent = false,
                    networkError = NetworkError.parse(throwable = throwable)
                )
            )
        }
    }

}
