/*
 * Implements GoogleServicesManager on Google Sign-In. The signed-in account is the last one the
 * Sign-In library remembers. The sign-in intent asks for the e-mail address and the Drive file
 * scope on top of default sign-in.
 */
package com.zalnenor.tww.eight.ui.backup

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.services.drive.DriveScopes
import com.zalnenor.tww.eight.managers.FlavorManager

/**
 * The Google account signed in for Drive backups, if any.
 */
class GoogleServicesManagerImpl(
    private val context: Context,
    private val flavorManager: FlavorManager
) : GoogleServicesManager {

    /**
     * Null when no account has signed in through Google Sign-In on this device.
     */
    override fun getSignedInAuth(on: Activity): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(on)

    /**
     * DRIVE_FILE limits Drive access to files the app creates or opens. A client is built for each
     * call.
     */
    override fun getSignInIntent(on: Activity): Intent = GoogleSignIn.getClient(
        on,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(Scope(DriveScopes.DRIVE_FILE)).build()
    ).signInIntent
}
