package com.zalnenor.tww.eight.managers

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import javax.inject.Inject

/**
 * Stand-in: backups live on Google Drive, and this build has no Google sign-in (see
 * GoogleServicesManagerImpl), so there is nothing to back up to or read from.
 */
class BackupManagerImpl @Inject constructor() : BackupManager {

    override suspend fun autoBackup(activity: Activity?) {
    }

    override fun hasPre12Backup(context: Context, auth: GoogleSignInAccount, callback: (Boolean) -> Unit) {
        callback(false)
    }
}
