// Stand-in for Google sign-in (play-services-auth's GoogleSignIn, not served here): there is no
// Google account service to sign in with, so an account is signed in only once signIn was called
// with its e-mail (what the account chooser would answer). The e-mail is kept in the app's
// preferences; nothing else signs in.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.content.Context
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.DriveScopes

object GoogleSignIn {

    private const val PREFERENCES = "google_sign_in_stand_in"
    private const val EMAIL = "email"

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(EMAIL, null)?.let { account(it) }

    @JvmStatic
    fun signIn(context: Context, email: String): GoogleSignInAccount {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(EMAIL, email).apply()
        return account(email)
    }

    private fun account(email: String) =
        GoogleSignInAccount.fromAccountAndScopes(Account(email, "com.google"), Scope(DriveScopes.DRIVE_FILE))
}
