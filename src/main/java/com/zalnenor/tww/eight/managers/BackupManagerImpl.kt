package com.zalnenor.tww.eight.managers

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.AppDatabase
import com.zalnenor.tww.eight.ui.backup.GoogleServicesManager
import com.zalnenor.tww.eight.util.DriveServiceHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

/**
 * The backup is one zip of the database and the pictures, kept in a folder on the Drive of the
 * Google account signed in. Versions before 12 kept theirs under another name: finding one there
 * means the user had the paid app.
 */
class BackupManagerImpl @Inject constructor(
    private val context: Context,
    private val googleServicesManager: GoogleServicesManager,
    private val fileManager: FileManager,
) : BackupManager {

    private val logger = Logging()

    private val helpers = mutableMapOf<String?, DriveServiceHelper>()

    private val mutex = Mutex()

    override suspend fun autoBackup(activity: Activity?) {
        val auth = activity?.let { googleServicesManager.getSignedInAuth(it) } ?: return
        // Offline or refused: the next backup tries again.
        runCatching { mutex.withLock { backup(driveHelper(context, auth)) } }
            .onFailure { logger.log(TAG, "Backup failed: ${it.message}") }
    }

    override fun hasPre12Backup(context: Context, auth: GoogleSignInAccount, callback: (Boolean) -> Unit) {
        driveHelper(context, auth).queryFiles().addOnCompleteListener({ it.run() }) { task ->
            callback(task.isSuccessful && task.result.files.orEmpty().any { it.name == PRE_12_BACKUP_NAME && it.trashed != true })
        }
    }

    private suspend fun backup(helper: DriveServiceHelper) {
        val files = helper.queryFiles().await().files.orEmpty().filter { it.trashed != true }
        val folderId = files.firstOrNull { it.name == FOLDER_NAME && it.mimeType == FOLDER_MIME_TYPE }?.id
            ?: helper.createFolder(FOLDER_NAME).await()
        val database = context.getDatabasePath(AppDatabase.NAME)
        val sources = listOf(database, File("${database.path}-wal"), File("${database.path}-shm")) +
            File(fileManager.avatarDirPath).listFiles().orEmpty()
        val zip = File(context.cacheDir, BACKUP_NAME)
        if (!helper.zipFolder(sources.filter { it.isFile }.toTypedArray(), zip.path).await()) return
        val fileId = files.firstOrNull { it.name == BACKUP_NAME && it.parents.orEmpty().contains(folderId) }?.id
        helper.uploadFile(fileId, folderId, ZIP_MIME_TYPE, BACKUP_NAME, zip.path).await()
        zip.delete()
    }

    @Synchronized
    private fun driveHelper(context: Context, auth: GoogleSignInAccount): DriveServiceHelper = helpers.getOrPut(auth.email) {
        val credential = GoogleAccountCredential.usingOAuth2(context, listOf(DriveScopes.DRIVE_FILE)).setSelectedAccount(auth.account)
        DriveServiceHelper(
            Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setRootUrl(context.getString(R.string.drive_root_url))
                .setApplicationName(context.getString(R.string.app_name))
                .build()
        )
    }

    companion object {
        private const val TAG = "BackupManager"
        private const val FOLDER_NAME = "Leaps"
        private const val FOLDER_MIME_TYPE = "application/vnd.google-apps.folder"
        private const val ZIP_MIME_TYPE = "application/zip"
        private const val BACKUP_NAME = "backup_v12.zip"
        const val PRE_12_BACKUP_NAME = "backup.zip"
    }
}
