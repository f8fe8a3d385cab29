package com.zalnenor.tww.eight.managers

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.util.Date

interface BackupManager {
    suspend fun autoBackup(activity: Activity?)
    fun hasPre12Backup(context: Context, auth: GoogleSignInAccount, callback: (Boolean) -> Unit)
    suspend fun backup(auth: GoogleSignInAccount): Result<Unit>

    /** When the latest backup on the Drive of [auth] was made; null when it holds none. */
    suspend fun latestBackupTime(auth: GoogleSignInAccount): Result<Date?>

    /** Replaces the database and the pictures with the latest backup; false when there is none. */
    suspend fun restore(auth: GoogleSignInAccount): Result<Boolean>
}
