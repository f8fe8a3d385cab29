package com.zalnenor.tww.eight.ui.backup

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalnenor.tww.eight.managers.FlavorManager

/**
 * The Google account signed in for Drive backups, if any.
 */
class GoogleServicesManagerImpl(
    private val context: Context,
    private val flavorManager: FlavorManager
) : GoogleServicesManager {

    override fun getSignedInAuth(on: Activity): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(on)
}
