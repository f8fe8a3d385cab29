// Stand-in for play-services-auth's sign-in screen (see GoogleSignIn): signs in the device's first
// Google account from AccountManager and answers with its e-mail; with none it answers nothing,
// which GoogleSignIn.getSignedInAccountFromIntent reports as a failed sign-in.
package com.google.android.gms.auth.api.signin.internal

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn

class SignInHubActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = AccountManager.get(this).getAccountsByType("com.google").firstOrNull()
        if (account == null) {
            setResult(RESULT_CANCELED)
        } else {
            GoogleSignIn.signIn(this, account.name)
            setResult(RESULT_OK, Intent().putExtra(GoogleSignIn.EMAIL, account.name))
        }
        finish()
    }
}
