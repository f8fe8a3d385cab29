// Stand-in for Amplify's Cognito auth plugin (the Cognito service can't be reached here): a local
// user pool kept in a JSON file in the app's files folder. Sign-up, e-mail confirmation code,
// sign-in, sign-out, password reset, account deletion and the session. Codes are "e-mailed" by
// appending them to cognito-outbox.txt next to the pool and logging them. The access token is an
// unsigned JWT naming the user (sub, email), which the local backend reads.
package com.amplifyframework.auth.cognito

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log
import com.amplifyframework.auth.AWSAuthSessionBehavior
import com.amplifyframework.auth.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthDevice
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.TOTPSetupDetails
import com.amplifyframework.auth.cognito.exceptions.invalidstate.SignedInException
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import com.amplifyframework.auth.cognito.exceptions.service.UsernameExistsException
import com.amplifyframework.auth.exceptions.NotAuthorizedException
import com.amplifyframework.auth.exceptions.SignedOutException
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions
import com.amplifyframework.auth.options.AuthConfirmSignInOptions
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions
import com.amplifyframework.auth.options.AuthFetchSessionOptions
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions
import com.amplifyframework.auth.options.AuthResetPasswordOptions
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions
import com.amplifyframework.auth.options.AuthVerifyTOTPSetupOptions
import com.amplifyframework.auth.options.AuthWebUISignInOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthNextSignUpStep
import com.amplifyframework.auth.result.step.AuthResetPasswordStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.auth.result.step.AuthSignUpStep
import com.amplifyframework.core.Action
import com.amplifyframework.core.Consumer
import com.google.gson.Gson
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID

class AWSCognitoAuthPlugin : AuthPlugin<Void?>() {

    private class PoolUser(
        val sub: String,
        val email: String,
        var passwordHash: String,
        var confirmed: Boolean,
        var signUpCode: String?,
        var resetCode: String?
    )

    private class Pool(
        val users: MutableMap<String, PoolUser>,
        var signedIn: String?
    )

    private val gson = Gson()
    private val random = SecureRandom()
    private lateinit var folder: File
    private var pool = Pool(mutableMapOf(), null)

    override fun getPluginKey(): String = "awsCognitoAuthPlugin"

    /**
     * Ignores the configuration JSON, from which the real plugin takes its user pool and app
     * client settings.
     */
    override fun configure(pluginConfiguration: JSONObject, context: Context) {
        folder = File(context.filesDir, "cognito-local").apply { mkdirs() }
        poolFile().takeIf { it.exists() }?.let { pool = gson.fromJson(it.readText(), Pool::class.java) }
    }

    override fun getEscapeHatch(): Void? = null

    override fun getVersion(): String = "local"

    private fun poolFile() = File(folder, "user-pool.json")

    /**
     * Every change runs under the lock and is written out before the callback is told.
     */
    private fun <T> change(onError: Consumer<AuthException>, block: () -> T): T? = synchronized(this) {
        try {
            block().also { poolFile().writeText(gson.toJson(pool)) }
        } catch (e: AuthException) {
            onError.accept(e)
            null
        }
    }

    private fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun user(username: String): PoolUser =
        pool.users[username.lowercase()] ?: throw UserNotFoundException(Exception("User does not exist."))

    private fun sendCode(email: String, purpose: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        File(folder, "cognito-outbox.txt").appendText("$email $purpose $code\n")
        Log.i("AWSCognitoAuthPlugin", "$purpose code for $email: $code")
        return code
    }

    private fun delivery(email: String) = AuthCodeDeliveryDetails(email, AuthCodeDeliveryDetails.DeliveryMedium.EMAIL)

    override fun signUp(
        username: String, password: String, options: AuthSignUpOptions,
        onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>
    ) {
        change(onError) {
            val email = username.lowercase()
            if (pool.users.containsKey(email)) throw UsernameExistsException(Exception("User already exists"))
            // Any password is accepted here, while Cognito rejects a password that breaks the
            // pool's password policy.
            val user = PoolUser(UUID.randomUUID().toString(), email, hash(password), false, sendCode(email, "sign-up"), null)
            pool.users[email] = user
            AuthSignUpResult(false, AuthNextSignUpStep(AuthSignUpStep.CONFIRM_SIGN_UP_STEP, emptyMap(), delivery(email)), user.sub)
        }?.let { onSuccess.accept(it) }
    }

    override fun confirmSignUp(
        username: String, confirmationCode: String, options: AuthConfirmSignUpOptions,
        onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>
    ) = confirmSignUp(username, confirmationCode, onSuccess, onError)

    override fun confirmSignUp(
        username: String, confirmationCode: String,
        onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>
    ) {
        change(onError) {
            val user = user(username)
            // An already confirmed user gets a DONE result whatever code is given; Cognito instead
            // refuses to confirm a user whose status is already confirmed.
            if (!user.confirmed) {
                if (user.signUpCode != confirmationCode) throw CodeMismatchException(Exception("Invalid verification code provided."))
                user.confirmed = true
                user.signUpCode = null
            }
            AuthSignUpResult(true, AuthNextSignUpStep(AuthSignUpStep.DONE, emptyMap(), null), user.sub)
        }?.let { onSuccess.accept(it) }
    }

    override fun resendSignUpCode(
        username: String, options: AuthResendSignUpCodeOptions,
        onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>
    ) = resendSignUpCode(username, onSuccess, onError)

    override fun resendSignUpCode(
        username: String, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>
    ) {
        change(onError) {
            val user = user(username)
            user.signUpCode = sendCode(user.email, "sign-up")
            delivery(user.email)
        }?.let { onSuccess.accept(it) }
    }

    override fun signIn(
        username: String?, password: String?, options: AuthSignInOptions,
        onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>
    ) = signIn(username, password, onSuccess, onError)

    override fun signIn(
        username: String?, password: String?,
        onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>
    ) {
        change(onError) {
            if (pool.signedIn != null) throw SignedInException()
            val user = user(username.orEmpty())
            if (user.passwordHash != hash(password.orEmpty())) {
                throw NotAuthorizedException("Incorrect username or password.", "Check the e-mail address and password.")
            }
            if (!user.confirmed) throw UserNotConfirmedException(Exception("User is not confirmed."))
            pool.signedIn = user.email
            AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE, emptyMap(), null, null, null))
        }?.let { onSuccess.accept(it) }
    }

    override fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) {
        val user = synchronized(this) { pool.signedIn?.let { pool.users[it] } }
        val signedOut = SignedOutException()
        onSuccess.accept(
            LocalAuthSession(
                user != null,
                user?.let { AuthSessionResult.success(it.sub) } ?: AuthSessionResult.failure(signedOut),
                user?.let { AuthSessionResult.success(tokens(it)) } ?: AuthSessionResult.failure(signedOut)
            )
        )
    }

    /**
     * A user pool session: no identity pool, so no identity id or AWS credentials.
     */
    private class LocalAuthSession(
        signedIn: Boolean,
        userSubResult: AuthSessionResult<String>,
        tokensResult: AuthSessionResult<AWSCognitoUserPoolTokens>
    ) : AWSAuthSessionBehavior<AWSCognitoUserPoolTokens>(
        signedIn,
        AuthSessionResult.failure(SignedOutException()),
        AuthSessionResult.failure(SignedOutException()),
        userSubResult,
        tokensResult
    ) {
        override val accessToken: String? get() = tokensResult.value?.accessToken
    }

    override fun fetchAuthSession(
        options: AuthFetchSessionOptions, onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>
    ) = fetchAuthSession(onSuccess, onError)

    private fun tokens(user: PoolUser): AWSCognitoUserPoolTokens {
        val encode = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        // The claims carry no expiry or issue time, so the token never runs out, unlike Cognito
        // tokens, which expire and are refreshed.
        val claims = gson.toJson(mapOf("sub" to user.sub, "email" to user.email, "username" to user.email))
        val token = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims) + "."
        // One token is passed as both access and id token, where Cognito issues separate signed id
        // and access tokens.
        return AWSCognitoUserPoolTokens(token, token, user.sub)
    }

    override fun resetPassword(
        username: String, options: AuthResetPasswordOptions,
        onSuccess: Consumer<AuthResetPasswordResult>, onError: Consumer<AuthException>
    ) = resetPassword(username, onSuccess, onError)

    override fun resetPassword(
        username: String, onSuccess: Consumer<AuthResetPasswordResult>, onError: Consumer<AuthException>
    ) {
        change(onError) {
            val user = user(username)
            user.resetCode = sendCode(user.email, "reset-password")
            AuthResetPasswordResult(
                false,
                AuthNextResetPasswordStep(AuthResetPasswordStep.CONFIRM_RESET_PASSWORD_WITH_CODE, emptyMap(), delivery(user.email))
            )
        }?.let { onSuccess.accept(it) }
    }

    override fun confirmResetPassword(
        username: String, newPassword: String, confirmationCode: String, options: AuthConfirmResetPasswordOptions,
        onSuccess: Action, onError: Consumer<AuthException>
    ) = confirmResetPassword(username, newPassword, confirmationCode, onSuccess, onError)

    override fun confirmResetPassword(
        username: String, newPassword: String, confirmationCode: String,
        onSuccess: Action, onError: Consumer<AuthException>
    ) {
        change(onError) {
            val user = user(username)
            if (user.resetCode == null || user.resetCode != confirmationCode) {
                throw CodeMismatchException(Exception("Invalid verification code provided."))
            }
            user.passwordHash = hash(newPassword)
            user.resetCode = null
            // A reset proves the e-mail address, as with Cognito.
            user.confirmed = true
        }?.let { onSuccess.call() }
    }

    override fun getCurrentUser(onSuccess: Consumer<AuthUser>, onError: Consumer<AuthException>) {
        val user = synchronized(this) { pool.signedIn?.let { pool.users[it] } }
        if (user == null) onError.accept(SignedOutException()) else onSuccess.accept(AuthUser(user.sub, user.email))
    }

    override fun signOut(onComplete: Consumer<AuthSignOutResult>) {
        change({}) { pool.signedIn = null }
        // Always reports a plain AuthSignOutResult, where the real plugin gives its Cognito
        // sign-out result telling a complete, partial or failed sign-out apart; errors while
        // writing the pool are dropped.
        onComplete.accept(AuthSignOutResult())
    }

    override fun signOut(options: AuthSignOutOptions, onComplete: Consumer<AuthSignOutResult>) = signOut(onComplete)

    override fun deleteUser(onSuccess: Action, onError: Consumer<AuthException>) {
        change(onError) {
            val email = pool.signedIn ?: throw SignedOutException()
            pool.users.remove(email)
            pool.signedIn = null
        }?.let { onSuccess.call() }
    }

    // Not offered by the local user pool.
    private fun unsupported(onError: Consumer<AuthException>) =
        onError.accept(AuthException("Not supported by the local user pool.", "Use e-mail and password sign-in."))

    override fun updatePassword(oldPassword: String, newPassword: String, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun confirmSignIn(challengeResponse: String, options: AuthConfirmSignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun confirmSignIn(challengeResponse: String, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, options: AuthWebUISignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun signInWithWebUI(callingActivity: Activity, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun signInWithWebUI(callingActivity: Activity, options: AuthWebUISignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    /**
     * Ignores the intent, from which the real plugin finishes a hosted web UI sign-in.
     */
    override fun handleWebUISignInResponse(intent: Intent?) {}
    override fun rememberDevice(onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun forgetDevice(onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun forgetDevice(device: AuthDevice, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun fetchDevices(onSuccess: Consumer<List<AuthDevice>>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun fetchUserAttributes(onSuccess: Consumer<List<AuthUserAttribute>>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updateUserAttribute(attribute: AuthUserAttribute, options: AuthUpdateUserAttributeOptions, onSuccess: Consumer<AuthUpdateAttributeResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updateUserAttribute(attribute: AuthUserAttribute, onSuccess: Consumer<AuthUpdateAttributeResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updateUserAttributes(attributes: List<AuthUserAttribute>, options: AuthUpdateUserAttributesOptions, onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updateUserAttributes(attributes: List<AuthUserAttribute>, onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, options: AuthResendUserAttributeConfirmationCodeOptions, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun confirmUserAttribute(attributeKey: AuthUserAttributeKey, confirmationCode: String, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun setUpTOTP(onSuccess: Consumer<TOTPSetupDetails>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun verifyTOTPSetup(code: String, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun verifyTOTPSetup(code: String, options: AuthVerifyTOTPSetupOptions, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
}
