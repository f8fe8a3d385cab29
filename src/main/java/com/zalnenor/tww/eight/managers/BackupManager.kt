package com.zalnenor.tww.eight.managers

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface BackupManager {
    suspend fun autoBackup(activity: Activity?)
    fun hasPre12Backup(context: Context, auth: GoogleSignInAccount, callback: (Boolean) -> Unit)
}
