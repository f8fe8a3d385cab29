package com.zalnenor.tww.eight.ui.backup

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalnenor.tww.eight.managers.FlavorManager

/**
 * Stand-in: Google sign-in is not part of this build, so no account is ever signed in.
 */
class GoogleServicesManagerImpl(
    private val context: Context,
    private val flavorManager: FlavorManager
) : GoogleServicesManager {

    override fun getSignedInAuth(on: Activity): GoogleSignInAccount? = null
}
