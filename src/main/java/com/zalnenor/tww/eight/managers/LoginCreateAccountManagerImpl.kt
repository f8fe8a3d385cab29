/*
 * Handles account creation, sign-in, sign-out, email verification and password reset by forwarding
 * calls to AuthWrapper and turning its results into sign-in state. The email is held in memory and
 * mirrored to shared preferences, and most operations read it first and fail early when it is
 * null. Because of that, setEmailAddress or sendResetPasswordEmail has to run before the other
 * calls. The password is kept in preferences between steps and cleared once signIn succeeds.
 * isSignedInFlow caches the known sign-in state, and isSignedIn, the sign-in paths and signOut all
 * read or write it.
 */
package com.zalnenor.tww.eight.managers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.network.amplify.AuthWrapper
import com.zalnenor.tww.eight.network.amplify.CreateAccountSuccess
import com.zalnenor.tww.eight.network.amplify.LoginResult
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.network.amplify.VerificationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LoginCreateAccountManagerImpl @Inject constructor(
    private val authWrapper: AuthWrapper,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val userApi: UserApi,
    private val cloudUserDao: CloudUserDao,
    private val sessionTokenHolder: SessionTokenHolder,
) : LoginCreateAccountManager {

    /**
     * A null value means the state is unknown, so isSignedIn asks the wrapper instead of returning
     * a cached answer.
     */
    private val isSignedInFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Returns the mutable flow itself, so callers can both observe the state and write to it.
     */
    override fun isSignedInFlow(): MutableStateFlow<Boolean?> = isSignedInFlow

    /**
     * Seeded from preferences at construction, so a cached email carries over to a new instance.
     * Afterwards only setEmailAddress changes it.
     */
    private var email: String? = sharedPreferenceManager.getCachedEmail()

    override fun setPassword(password: String?) {
        sharedPreferenceManager.setCachedEncryptedPassword(password)
    }

    override fun getPassword(): String? = sharedPreferenceManager.getCachedEncryptedPassword()

    override fun setEmailAddress(email: String) {
        sharedPreferenceManager.setCachedEmail(email)
        this.email = email
    }

    override fun getEmailAddress(): String? = email

    override suspend fun sendSignUpEmail(
        password: String,
        locale: String,
    ): Result<CreateAccountSuccess> {
        // The password is cached before the email check, so it is stored even when the call then
        // fails for a null email.
        setPassword(password)
        val email = this.email ?: return Result.failure(Exception("null email on create account"))
        val createAccountResult = authWrapper.sendSignUpEmail(email, password, locale)
        return when (val createAccountException = createAccountResult.exceptionOrNull()) {
            null -> when (val success = createAccountResult.getOrThrow()) {
                CreateAccountSuccess.AccountCreated -> Result.success(success)
                // LogIn here means the account already exists. The same credentials are then used
                // to sign in, which yields LogIn, NeedsVerification or the sign-in failure.
                CreateAccountSuccess.LogIn -> signInExistingAccount(email, password)
                CreateAccountSuccess.NeedsVerification -> Result.success(success)
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(createAccountException)
                Result.failure(createAccountException)
            }
        }
    }

    private suspend fun signInExistingAccount(
        email: String,
        password: String,
    ): Result<CreateAccountSuccess> {
        val result = authWrapper.signIn(email, password)
        return when (val loginException = result.exceptionOrNull()) {
            null -> when (result.getOrThrow()) {
                LoginResult.Success -> {
                    // This marks the user signed in but, unlike signIn, leaves the cached password
                    // in place.
                    isSignedInFlow.value = true
                    Result.success(CreateAccountSuccess.LogIn)
                }
                LoginResult.NeedsVerification -> {
                    Result.success(CreateAccountSuccess.NeedsVerification)
                }
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(loginException)
                Result.failure(loginException)
            }
        }
    }

    override suspend fun confirmSignUp(code: String): Result<Unit> {
        val email = this.email ?: return Result.failure(Exception("null email on confirm account"))
        return authWrapper.confirmSignUp(email, code)
    }

    override suspend fun signIn(
        locale: String,
        password: String?,
    ): Result<LoginResult> {
        // Already signed in: drop the cached password and report success
        if (isSignedIn()) {
            setPassword(null)
            isSignedInFlow.value = true
            return Result.success(LoginResult.Success)
        }

        val email = this.email ?: return Result.failure(Exception("null email on sign in"))
        // An explicit password wins. Otherwise the one cached by sendSignUpEmail or
        // confirmResetPassword is used.
        val passwordToUse =
            password ?: getPassword() ?: return Result.failure(Exception("null password on sign in"))

        val signInResult = authWrapper.signIn(email, passwordToUse)
        if (signInResult.isFailure) return signInResult

        return when (signInResult.getOrThrow()) {
            LoginResult.NeedsVerification -> {
                // The resend result is ignored, and the caller still receives NeedsVerification.
                authWrapper.resendSignUpEmail(email = email, locale = locale)
                signInResult
            }
            LoginResult.Success -> {
                setPassword(null)
                isSignedInFlow.value = true
                signInResult
            }
        }
    }

    override suspend fun signOut(): Result<Unit> {
        val signOutResult = authWrapper.signOut()

        if (signOutResult.isSuccess) {
            // A failed sign-out leaves the cached state unchanged.
            isSignedInFlow.value = false
        }

        return signOutResult
    }

    override suspend fun isSignedIn(): Boolean {
        // Any non-null cached value is returned without calling the wrapper. Once set, it stays
        // the answer until a sign-in, sign-out or external write to the flow changes it.
        this.isSignedInFlow.value?.let {
            return it
        }

        val result = authWrapper.isSignedIn()
        when (val exception = result.exceptionOrNull()) {
            null -> {
                val signedIn = result.getOrThrow()
                isSignedInFlow.value = signedIn
                return signedIn
            }
            else -> when (exception.cause) {
                is IOException -> {
                    // Offline: treat any locally stored cloud user as signed in
                    return cloudUserDao
                        .getAllUsers()
                        .isNotEmpty()
                        .also {
                            // The offline answer is cached too, so later calls keep returning it
                            // after connectivity returns, until another method changes the flow.
                            isSignedInFlow.value = it
                        }
                }
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    exception.printStackTrace()
                    // Only this branch falls through to the final false. Every other path returns
                    // earlier.
                    isSignedInFlow.value = false
                }
            }
        }
        return false
    }

    override suspend fun sendResetPasswordEmail(
        email: String,
        locale: String,
    ): Result<Unit> {
        val result = authWrapper.sendResetPasswordEmail(email, locale)
        // The email is stored whether or not the send succeeded, so resendLastEmail and
        // confirmResetPassword can use it afterwards.
        setEmailAddress(email)

        return result
    }

    override suspend fun confirmResetPassword(
        newPassword: String,
        code: String,
    ): Result<Unit> {
        val email = this.email ?: return Result.failure(Exception("null email on reset password"))
        // The new password is cached before confirmation, so a later signIn without a password
        // uses it.
        setPassword(newPassword)
        return authWrapper.confirmResetPassword(email, newPassword, code)
    }

    override suspend fun resendLastEmail(locale: String): Result<Unit> {
        val email = this.email ?: return Result.failure(Exception("null email on resend"))

        val verificationContext =
            authWrapper.verificationContext
                ?: return Result.failure(Exception("null verification context on resend"))

        // The wrapper's verificationContext decides which email is resent, either the sign-up
        // verification or the reset-password email.
        return when (verificationContext) {
            VerificationContext.VerifyEmail -> authWrapper.resendSignUpEmail(email, locale)
            VerificationContext.ResetPassword -> authWrapper.sendResetPasswordEmail(email, locale)
        }
    }
}
