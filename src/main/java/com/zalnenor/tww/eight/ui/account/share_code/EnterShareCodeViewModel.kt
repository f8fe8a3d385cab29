/*
 * Takes a share code typed by the user, checks its format locally, then checks it with the server
 * to decide where the user goes next. All screen output flows through one LiveData of State.
 * onUpdateCode stores the code and recomputes whether it is valid. onContinue either shows a
 * validation error or starts confirmSignUp. loadInitialState should run first so that isLoggedIn
 * is known, because confirmSignUp uses it to choose between the sign-up path and linking the code
 * to the current account.
 */
package com.zalnenor.tww.eight.ui.account.share_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.util.InputValidator
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnterShareCodeViewModel @Inject constructor(
    private val inputValidator: InputValidator,
    private val loginCreateAccountManager: LoginCreateAccountManager,
    private val userApi: UserApi,
    private val userManager: UserManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val accessManager: AccessManager,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * A whole snapshot of the screen. Every rebuild carries isLoggedIn forward, so the signed-in
     * check in confirmSignUp stays accurate.
     */
    data class State(
        val isCodeValid: Boolean = false,
        val showValidationError: Boolean = false,
        val isLoading: Boolean = false,
        val navigateToConfigureSignUp: Boolean = false,
        val navigateToHome: Boolean = false,
        val networkError: NetworkError? = null,
        val codeMismatch: Boolean = false,
        val isLoggedIn: Boolean = false
    )

    private val _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    private var code: String? = null

    fun loadInitialState() {
        // The sign-in check runs in a coroutine and is published with postValue, so it may arrive
        // after the user starts typing. copy keeps the fields already set.
        viewModelScope.launch {
            val isLoggedIn = loginCreateAccountManager.isSignedIn()
            _state.postValue(
                state.value?.copy(
                isLoggedIn = isLoggedIn
            ))
        }
    }

    fun onUpdateCode(code: String) {
        // Entering the remote-configured debug code unlocks shake-to-debug
        if (code == firebaseRemoteConfigManager.debugCode) {
            sharedPreferenceManager.setShakeToDebugAllowed(true)
        }

        this.code = code

        // Builds a fresh State on each edit, so any earlier error, mismatch or navigation flag is
        // cleared. Only isLoggedIn survives.
        _state.value = State(
            isCodeValid = inputValidator.isShareCodeValid(code),
            isLoggedIn = _state.value?.isLoggedIn ?: false
        )
    }

    fun reset() {
        code = null
        _state.value = State()
    }

    fun onContinue() {
        val inputCode = code
        // Both checks are needed. isCodeValid reflects the last edit, and code is null before any
        // input or after reset.
        if (_state.value?.isCodeValid == true && inputCode != null) {
            confirmSignUp(inputCode)
        } else {
            _state.value = State(
                showValidationError = true,
                isLoggedIn = _state.value?.isLoggedIn ?: false,
            )
        }
    }

    /**
     * Runs on the BaseViewModel scope, which uses Dispatchers.Default unless another context is
     * injected. That is why every update uses postValue.
     */
    private fun confirmSignUp(code: String): Job = scope.launch {
        _state.postValue(
            _state.value?.copy(
                isLoading = true,
                networkError = null,
                codeMismatch = false
            )
        )

        // validateShareCode returns a Result. onSuccess handles the boolean answer, and a failure
        // is handled by exceptionOrNull below.
        val result = userApi.validateShareCode(code).onSuccess { hasUser ->
            if (!hasUser) {
                // The server answered but found no matching user, so the screen reports a mismatch
                // and does not navigate.
                _state.postValue(
                    _state.value?.copy(
                        isLoading = false,
                        navigateToConfigureSignUp = false,
                        networkError = null,
                        codeMismatch = true
                    )
                )
            } else {
                if (state.value?.isLoggedIn != true) {
                    // When signed out, the code is saved in preferences so the sign-up flow can
                    // pick it up.
                    sharedPreferenceManager.setValidatedShareCode(code)
                    _state.postValue(
                        _state.value?.copy(
                            isLoading = false,
                            navigateToConfigureSignUp = true,
                            networkError = null
                        )
                    )
                } else {
                    // When signed in, the code is linked to the current account. The cached user
                    // data is then refreshed and access is re-evaluated after home navigation is
                    // posted.
                    userManager.linkShareCode(code)
                    _state.postValue(
                        _state.value?.copy(
                            isLoading = false,
                            navigateToConfigureSignUp = false,
                            navigateToHome = true,
                            networkError = null
                        )
                    )
                    userManager.getCachedUserData(true)
                    accessManager.decideUserAccess()
                }

            }
        }

        // A failed call reports the parsed network error and also sets codeMismatch.
        result.exceptionOrNull()?.let {
            _state.postValue(
                _state.value?.copy(
                    isLoading = false,
                    navigateToConfigureSignUp = false,
                    networkError = NetworkError.parse(it),
                    codeMismatch = true
                )
            )
        }

    }
}
