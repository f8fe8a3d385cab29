// Stand-in for Google sign-in (play-services-auth's GoogleSignIn and GoogleSignInClient, not served
// here; GoogleSignInAccount and GoogleSignInOptions are play-services-base's own). There is no
// account chooser: the sign-in client's intent opens internal.SignInHubActivity, which signs in the
// device's Google account from AccountManager, or fails when the device has none. The signed-in
// e-mail is kept in the app's preferences.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.api.services.drive.DriveScopes

object GoogleSignIn {

    private const val PREFERENCES = "google_sign_in_stand_in"
    internal const val EMAIL = "email"

    /** GoogleSignInStatusCodes.SIGN_IN_FAILED. */
    private const val SIGN_IN_FAILED = 12500

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(EMAIL, null)?.let { account(it) }

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity)

    /** The account that the sign-in intent answered with, or its failure. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        data?.getStringExtra(EMAIL)?.let { Tasks.forResult(account(it)) }
            ?: Tasks.forException(ApiException(Status(SIGN_IN_FAILED)))

    @JvmStatic
    fun signIn(context: Context, email: String): GoogleSignInAccount {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(EMAIL, email).apply()
        return account(email)
    }

    private fun account(email: String) =
        GoogleSignInAccount.fromAccountAndScopes(Account(email, "com.google"), Scope(DriveScopes.DRIVE_FILE))
}

class GoogleSignInClient internal constructor(private val activity: Activity) {
    val signInIntent: Intent
        get() = Intent(activity, SignInHubActivity::class.java)
}
