package com.zalnenor.tww.eight.ui.backup

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface GoogleServicesManager {
    fun getSignedInAuth(on: Activity): GoogleSignInAccount?

    /** Google sign-in for Drive backups; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    fun getSignInIntent(on: Activity): Intent
}
