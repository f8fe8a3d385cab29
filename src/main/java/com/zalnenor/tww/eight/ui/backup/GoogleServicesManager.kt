package com.zalnenor.tww.eight.ui.backup

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface GoogleServicesManager {
    fun getSignedInAuth(on: Activity): GoogleSignInAccount?
}
