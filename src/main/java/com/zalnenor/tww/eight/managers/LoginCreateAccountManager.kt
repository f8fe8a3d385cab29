/*
 * Declares account sign-up, sign-up confirmation, sign-in, sign-out and password reset, most of
 * them returning a Result. It also keeps the email and an optional password between steps, and
 * exposes signed-in state as a flow of a nullable Boolean.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.network.amplify.CreateAccountSuccess
import com.zalnenor.tww.eight.network.amplify.LoginResult
import kotlinx.coroutines.flow.MutableStateFlow

interface LoginCreateAccountManager {

    fun isSignedInFlow(): MutableStateFlow<Boolean?>

    fun setPassword(password: String?)

    fun getPassword(): String?

    fun setEmailAddress(email: String)

    fun getEmailAddress(): String?

    suspend fun sendSignUpEmail(password: String, locale: String): Result<CreateAccountSuccess>

    suspend fun confirmSignUp(code: String): Result<Unit>

    suspend fun signIn(locale: String, password: String?): Result<LoginResult>

    suspend fun signOut(): Result<Unit>

    suspend fun isSignedIn(): Boolean

    suspend fun sendResetPasswordEmail(email: String, language: String): Result<Unit>

    suspend fun confirmResetPassword(newPassword: String, code: String): Result<Unit>

    suspend fun resendLastEmail(locale: String): Result<Unit>
}
