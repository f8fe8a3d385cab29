/*
 * Drives a password-reset screen: it checks the new password as the user types, then submits it
 * with a confirmation code and publishes the outcome through one observable State. Each update
 * copies the current State, so fields not named in that update keep their values. onUpdatePassword
 * must run before onContinue, because onContinue only submits a password stored there.
 */
package com.zalnenor.tww.eight.ui.account.forgot_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.util.AwaitingCodeInputType
import com.zalnenor.tww.eight.util.InputValidator
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The coroutineContext defaults to Dispatchers.Default and is passed to BaseViewModel.
 */
class ResetPasswordViewModel @Inject constructor(
    private val inputValidator: InputValidator,
    private val loginCreateAccountManager: LoginCreateAccountManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext){

    private val _state : MutableLiveData<State> = MutableLiveData(State())
    val state : LiveData<State> get() = _state
    /**
     * The raw password stays out of State, which holds only its validity flag; onContinue reads it
     * from here.
     */
    private var password: String? = null

    /**
     * state
     */
    data class State(
        val isPasswordValid: Boolean = false,
        val showError: Boolean = false,
        val isLoading: Boolean = false,
        val navigateForward: Boolean = false,
        val networkError: NetworkError? = null,

        val isLoggedIn: Boolean = false
    )

    /**
     * state load
     */

    fun loadInitialState() {
        viewModelScope.launch {
            // Only isLoggedIn changes; every other field is carried over by copy.
            val isLoggedIn = loginCreateAccountManager.isSignedIn()
            _state.postValue(
                _state.value?.copy(
                    isLoggedIn = isLoggedIn
                )
            )
        }
    }

    /**
     * onUpdates
     */

    fun onUpdatePassword(password: String) {
        this.password = password
        // Each edit re-runs validation and clears showError, so an earlier error hides as soon as
        // the user types again.
        _state.postValue(
            _state.value?.copy(
                isPasswordValid = inputValidator.isPasswordValid(password),
                showError = false
            )
        )
    }

    /**
     * reset
     */

    fun reset() {
        password = null
        // setValue replaces the state at once rather than posting it, so LiveData requires this
        // call on the main thread.
        _state.value = State()
    }

    /**
     * action continue
     */

    fun onContinue(code: String) {
        // The local copy lets the mutable field smart-cast to non-null for the call below.
        val password = password
        // If the user never typed, password is null and the error branch runs even though a code
        // was given.
        if (_state.value?.isPasswordValid == true && password != null) {
            resetPassword(password, code)
        } else {
            _state.postValue(
                _state.value?.copy(
                    isPasswordValid = false,
                    showError = true,
                    isLoading = false,
                    navigateForward = false
                )
            )
        }
    }

    /**
     * Logic for reset password
     */
    private fun resetPassword(newPassword: String, code: String): Job = scope.launch {
        // Clearing networkError first keeps a retry from showing the previous failure.
        _state.postValue(
            _state.value?.copy(
                isLoading = true,
                networkError = null
            )
        )
        val resetPasswordResult = loginCreateAccountManager.confirmResetPassword(newPassword, code)
        if(resetPasswordResult.isSuccess) {
            sharedPreferenceManager.setAwaitingCodeInput(AwaitingCodeInputType.NONE)
            _state.postValue(
                _state.value?.copy(
                    isLoading = false,
                    navigateForward = true
                )
            )
        }
        // A Result is either a success or a failure, so only one of these two branches posts.
        resetPasswordResult.exceptionOrNull()?.let {
            _state.postValue(
                _state.value?.copy(
                    isLoading = false,
                    networkError = NetworkError.parse(it)
                )
            )
        }
    }
}
