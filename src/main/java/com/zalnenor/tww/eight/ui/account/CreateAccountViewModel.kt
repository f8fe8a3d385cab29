/*
 * Drives creating or signing in to an account through the injected managers and reports progress
 * as one State in LiveData. Successful paths end in configure(), which runs the device and access
 * steps only after the user data is set up and posts SignedIn last; a failure at any step posts
 * Error with the parsed NetworkError, and an unverified e-mail posts NeedsVerification. Work runs
 * in the base scope on the given context, Dispatchers.Default by default, so states are posted
 * rather than set.
 */
package com.zalnenor.tww.eight.ui.account

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.network.amplify.CreateAccountSuccess
import com.zalnenor.tww.eight.network.amplify.LoginResult
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.util.InputValidator
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Creating an account: the e-mail, the password with its sign-up e-mail, and setting up the
 * signed-in account once the e-mail is verified.
 */
class CreateAccountViewModel @Inject constructor(
    private val inputValidator: InputValidator,
    private val loginCreateAccountManager: LoginCreateAccountManager,
    private val userManager: UserManager,
    private val accessManager: AccessManager,
    private val paidAppManager: PaidAppManager,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Idle until a call starts and Loading while it runs; the other states are results the
     * fragments act on.
     */
    sealed class State {
        object Idle : State()
        object Loading : State()
        object NeedsVerification : State()
        object SignedIn : State()
        data class Error(val error: NetworkError) : State()
    }

    private val _state = MutableLiveData<State>(State.Idle)
    val state: LiveData<State> get() = _state

    fun isEmailValid(email: String): Boolean = inputValidator.isEmailAddressValid(email)

    fun isPasswordValid(password: String): Boolean = inputValidator.isPasswordValid(password)

    fun setEmail(email: String) = loginCreateAccountManager.setEmailAddress(email)

    /**
     * setValue, unlike the postValue calls elsewhere, needs the main thread and takes effect at
     * once.
     */
    fun reset() {
        _state.value = State.Idle
    }

    fun createAccount(password: String) = scope.launch {
        // postValue may merge values posted close together, so an observer can see only the final
        // state and miss Loading.
        _state.postValue(State.Loading)
        loginCreateAccountManager.sendSignUpEmail(password, sharedPreferenceOldSixManager.getLanguage())
            .onSuccess {
                when (it) {
                    CreateAccountSuccess.NeedsVerification -> _state.postValue(State.NeedsVerification)
                    // A newly created account is signed in first; no activity is passed on to the
                    // paid-app check.
                    CreateAccountSuccess.AccountCreated -> signInAndConfigure(null)
                    // The account existed and the same password signed it in.
                    CreateAccountSuccess.LogIn -> configure(null)
                }
            }
            .onFailure { _state.postValue(State.Error(NetworkError.parse(it))) }
    }

    /**
     * Signs in with the password kept since sign-up, then sets up the user's data on this device:
     * babies stored here are uploaded and the account is marked as used on this device.
     */
    fun configureSignUp(on: Activity?) = scope.launch {
        _state.postValue(State.Loading)
        signInAndConfigure(on)
    }

    /**
     * Signs in with the stored language and a null second argument; Success goes on to
     * configure(on), while NeedsVerification stops here so the user can verify.
     */
    private suspend fun signInAndConfigure(on: Activity?) {
        loginCreateAccountManager.signIn(sharedPreferenceOldSixManager.getLanguage(), null)
            .onSuccess {
                when (it) {
                    LoginResult.Success -> configure(on)
                    LoginResult.NeedsVerification -> _state.postValue(State.NeedsVerification)
                }
            }
            .onFailure { _state.postValue(State.Error(NetworkError.parse(it))) }
    }

    private suspend fun configure(on: Activity?) {
        // The later steps run only when this succeeds, and their own results are not checked;
        // SignedIn is posted after all three have returned, so the activity restart comes after
        // them.
        userManager.configureUserDataOnVerified(false)
            .onSuccess {
                userManager.updateCurrentDevice()
                paidAppManager.decideOwnsPaidApp(on)
                accessManager.decideUserAccess()
                _state.postValue(State.SignedIn)
            }
            .onFailure { _state.postValue(State.Error(NetworkError.parse(it))) }
    }
}
