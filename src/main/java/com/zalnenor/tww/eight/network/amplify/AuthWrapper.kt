/*
 * Wraps Amplify Auth's callback API as suspend functions that return Result. Every call goes
 * through call(), which logs failures and resumes the coroutine once. The class also tracks which
 * kind of code e-mail the user is waiting for: sign-up, sign-in and resend set verificationContext
 * to VerifyEmail, and a reset request sets it to ResetPassword. When nothing is set in memory, the
 * getter derives the value from the awaitingCodeInput preference. One instance is shared through
 * getInstance.
 */
package com.zalnenor.tww.eight.network.amplify

import com.amplifyframework.auth.AuthCategory
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UsernameExistsException
import com.amplifyframework.auth.cognito.result.AWSCognitoAuthSignOutResult
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.core.Consumer
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.util.AwaitingCodeInputType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Account calls over Amplify Auth, as suspend functions returning Result. The e-mail is the user
 * name.
 */
class AuthWrapper private constructor(
    private val auth: AuthCategory,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val logger: Logging
) {

    /**
     * The last code e-mail sent. After a restart it follows the code the app still waits for.
     */
    var verificationContext: VerificationContext? = null
        get() = field ?: when (sharedPreferenceManager.awaitingCodeInput) {
            // No stored preference, or NONE, means no code is pending.
            null, AwaitingCodeInputType.NONE -> null
            // Every other non-NONE preference value reaches the else branch and maps to
            // VerifyEmail.
            AwaitingCodeInputType.RESET_PASSWORD -> VerificationContext.ResetPassword
            else -> VerificationContext.VerifyEmail
        }
        /**
         * Only this class sets the value, and nothing here sets it back to null. Once set, the
         * in-memory value hides the preference for the rest of the instance's life.
         */
        private set

    /**
     * The locale is sent to Amplify as a user attribute beside the e-mail.
     */
    suspend fun sendSignUpEmail(email: String, password: String, locale: String): Result<CreateAccountSuccess> {
        val options = AuthSignUpOptions.builder()
            .userAttributes(
                listOf(
                    AuthUserAttribute(AuthUserAttributeKey.email(), email),
                    AuthUserAttribute(AuthUserAttributeKey.locale(), locale)
                )
            )
            .build()
        // There are three outcomes. A complete sign-up gives AccountCreated. An incomplete one
        // records VerifyEmail and gives NeedsVerification. An existing user name becomes LogIn.
        // Any other error stays a failure. call has already logged a UsernameExistsException
        // before it is recovered here.
        return call { onResult, onError -> auth.signUp(email, password, options, onResult, onError) }
            .map { result ->
                if (result.isSignUpComplete) {
                    CreateAccountSuccess.AccountCreated
                } else {
                    verificationContext = VerificationContext.VerifyEmail
                    CreateAccountSuccess.NeedsVerification
                }
            }
            .recoverCatching { if (it is UsernameExistsException) CreateAccountSuccess.LogIn else throw it }
    }

    /**
     * A sign-in that is not complete and an unconfirmed user both lead to NeedsVerification. Any
     * other error stays a failure.
     */
    suspend fun signIn(email: String, password: String): Result<LoginResult> =
        call { onResult, onError -> auth.signIn(email, password, onResult, onError) }
            .map { if (it.isSignedIn) LoginResult.Success else needsVerification() }
            .recoverCatching { if (it is UserNotConfirmedException) needsVerification() else throw it }

    /**
     * Records that an e-mail verification code is pending before reporting NeedsVerification.
     */
    private fun needsVerification(): LoginResult {
        verificationContext = VerificationContext.VerifyEmail
        return LoginResult.NeedsVerification
    }

    /**
     * Leaves verificationContext as it is on both success and failure.
     */
    suspend fun confirmSignUp(email: String, code: String): Result<Unit> =
        call { onResult, onError -> auth.confirmSignUp(email, code, onResult, onError) }.map { }

    /**
     * Only on success does the pending code kind become VerifyEmail; a failure leaves it
     * unchanged.
     */
    suspend fun resendSignUpEmail(email: String, locale: String): Result<Unit> =
        call { onResult, onError -> auth.resendSignUpCode(email, onResult, onError) }
            .map { verificationContext = VerificationContext.VerifyEmail }

    /**
     * Only on success is ResetPassword recorded as the pending code kind.
     */
    suspend fun sendResetPasswordEmail(email: String, locale: String): Result<Unit> =
        call { onResult, onError -> auth.resetPassword(email, onResult, onError) }
            .map { verificationContext = VerificationContext.ResetPassword }

    /**
     * Amplify's success value is discarded and Unit is passed on.
     */
    suspend fun confirmResetPassword(email: String, newPassword: String, code: String): Result<Unit> =
        call { onResult, onError ->
            auth.confirmResetPassword(email, newPassword, code, { onResult.accept(Unit) }, onError)
        }

    /**
     * Amplify reports sign-out through a single callback. A FailedSignOut becomes a failure
     * carrying its exception, and any other result counts as success. The explicit Unit type
     * argument is needed because the lambda does not fix T.
     */
    suspend fun signOut(): Result<Unit> =
        call<Unit> { onResult, onError ->
            auth.signOut { result ->
                if (result is AWSCognitoAuthSignOutResult.FailedSignOut) onError.accept(result.exception)
                else onResult.accept(Unit)
            }
        }

    /**
     * Reports the session's isSignedIn flag. A failed session fetch is a failure, not false.
     */
    suspend fun isSignedIn(): Result<Boolean> =
        call { onResult, onError -> auth.fetchAuthSession(onResult, onError) }.map { it.isSignedIn }

    /**
     * Amplify's success callback carries no value, so Unit is passed on.
     */
    suspend fun deleteUser(): Result<Unit> =
        call { onResult, onError -> auth.deleteUser({ onResult.accept(Unit) }, onError) }

    /**
     * block must call exactly one of the two consumers, and only once. A second resume of the
     * continuation would throw IllegalStateException.
     */
    private suspend fun <T> call(block: (Consumer<T>, Consumer<AuthException>) -> Unit): Result<T> =
        suspendCoroutine { continuation ->
            block(
                { continuation.resume(Result.success(it)) },
                {
                    // Every AuthException is logged here, including ones that callers later
                    // recover from, such as UsernameExistsException and UserNotConfirmedException.
                    logger.logError(it)
                    continuation.resume(Result.failure(it))
                }
            )
        }

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: AuthWrapper? = null

        /**
         * Double-checked creation: the first call builds the wrapper, and later calls return that
         * same wrapper and ignore their arguments.
         */
        fun getInstance(
            auth: AuthCategory,
            sharedPreferenceManager: SharedPreferenceManager,
            logger: Logging
        ): AuthWrapper = instance ?: synchronized(this) {
            instance ?: AuthWrapper(auth, sharedPreferenceManager, logger).also { instance = it }
        }
    }
}
