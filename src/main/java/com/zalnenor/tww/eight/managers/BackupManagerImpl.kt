/*
 * Backs up and restores the app's data on Google Drive. backup and restore take the mutex, get a
 * DriveServiceHelper cached per account, and await that helper's Task-based query, zip, upload,
 * download and unzip calls. A backup zips the database, its -wal and -shm files and every avatar
 * file into one zip in one Drive folder, updating the zip already there. A restore takes the
 * newest such zip, unzips it into a cache folder and copies it over the database and the avatar
 * directory. hasPre12Backup only looks for the older file name and answers through a callback.
 */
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
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The backup is one zip of the database and the pictures, kept in a folder on the Drive of the
 * Google account signed in, after each change while auto backup is on. Versions before 12 kept
 * theirs under another name: finding one there means the user had the paid app.
 */
class BackupManagerImpl @Inject constructor(
    private val context: Context,
    private val googleServicesManager: GoogleServicesManager,
    private val fileManager: FileManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val appDatabase: AppDatabase,
) : BackupManager {

    private val logger = Logging()

    /**
     * One helper per account e-mail, built on first use by driveHelper; a null e-mail is a key
     * like any other.
     */
    private val helpers = mutableMapOf<String?, DriveServiceHelper>()

    /**
     * Serialises backup and restore, so a restore never replaces files while a backup is zipping
     * them, and two uploads never race.
     */
    private val mutex = Mutex()

    override suspend fun autoBackup(activity: Activity?) {
        // Auto backup off means nothing is contacted at all.
        if (!sharedPreferenceManager.isAutoBackupEnabled()) return
        // No activity, or no signed-in Google account, also ends it silently.
        val auth = activity?.let { googleServicesManager.getSignedInAuth(it) } ?: return
        // Offline or refused: the next backup tries again.
        backup(auth).onFailure { logger.log(TAG, "Backup failed: ${it.message}") }
    }

    /**
     * Any exception from the Drive calls or the zip check comes back as a failed Result instead of
     * being thrown.
     */
    override suspend fun backup(auth: GoogleSignInAccount): Result<Unit> =
        runCatching { mutex.withLock { upload(driveHelper(context, auth)) } }

    /**
     * DateTime.value is milliseconds since the epoch, so it becomes a Date directly. A null result
     * means there is no backup, or the newest one has no modified time.
     */
    override suspend fun latestBackupTime(auth: GoogleSignInAccount): Result<Date?> =
        runCatching { latestBackup(driveHelper(context, auth))?.modifiedTime?.let { Date(it.value) } }

    /**
     * The backup is unzipped into a folder of its own first: only a complete one replaces the
     * database, which is closed for it (the next query opens the restored one), and the pictures.
     */
    override suspend fun restore(auth: GoogleSignInAccount): Result<Boolean> = runCatching {
        mutex.withLock {
            val helper = driveHelper(context, auth)
            // With no backup on Drive, restore succeeds with false and leaves local data
            // untouched.
            val latest = latestBackup(helper) ?: return@withLock false
            // The zip is downloaded into the cache directory.
            val zip = helper.downloadFile(context.cacheDir.path, latest.id).await()
            withContext(Dispatchers.IO) {
                // Any folder left by an earlier restore is removed first, so only this backup's
                // files get copied.
                val folder = File(context.cacheDir, RESTORE_FOLDER).apply { deleteRecursively() }
                helper.unzipFiles(folder.path + File.separator, zip.path)
                // Takes the zip being gone and the database file being in the folder as a complete
                // unzip. Otherwise it throws, and runCatching reports the failure before the
                // database is closed or anything is replaced.
                check(!zip.exists() && File(folder, AppDatabase.NAME).isFile) { "The backup could not be unzipped" }
                appDatabase.close()
                // The old database files are removed before the restored ones are copied in.
                context.deleteDatabase(AppDatabase.NAME)
                folder.listFiles().orEmpty().forEach {
                    // Names starting with the database name, meaning the database and its -wal and
                    // -shm files, go to the database path. Every other file goes into the avatar
                    // directory. Existing files are overwritten.
                    it.copyTo(if (it.name.startsWith(AppDatabase.NAME)) context.getDatabasePath(it.name) else File(fileManager.avatarDirPath, it.name), true)
                }
                // The unzipped copies are removed once everything has been copied.
                folder.deleteRecursively()
            }
            true
        }
    }

    /**
     * The Executor { it.run() } runs the listener on the thread that completes the task. A failed
     * query answers false, and so does a match that is in the trash.
     */
    override fun hasPre12Backup(context: Context, auth: GoogleSignInAccount, callback: (Boolean) -> Unit) {
        driveHelper(context, auth).queryFiles().addOnCompleteListener({ it.run() }) { task ->
            callback(task.isSuccessful && task.result.files.orEmpty().any { it.name == PRE_12_BACKUP_NAME && it.trashed != true })
        }
    }

    /**
     * Searches every non-trashed file named BACKUP_NAME, whatever its folder, and takes the one
     * with the newest modified time, a missing time counting as 0. Returns null when there is
     * none.
     */
    private suspend fun latestBackup(helper: DriveServiceHelper) = helper.queryFiles().await().files.orEmpty()
        .filter { it.name == BACKUP_NAME && it.trashed != true }
        .maxByOrNull { it.modifiedTime?.value ?: 0 }

    private suspend fun upload(helper: DriveServiceHelper) {
        // One query serves both lookups below; trashed files are left out of both.
        val files = helper.queryFiles().await().files.orEmpty().filter { it.trashed != true }
        // The folder must match by name and folder MIME type; if none exists, one is created and
        // its new id is used.
        val folderId = files.firstOrNull { it.name == FOLDER_NAME && it.mimeType == FOLDER_MIME_TYPE }?.id
            ?: helper.createFolder(FOLDER_NAME).await()
        val database = context.getDatabasePath(AppDatabase.NAME)
        // The -wal and -shm files are included so the zip holds writes not yet merged into the
        // main database file.
        val sources = listOf(database, File("${database.path}-wal"), File("${database.path}-shm")) +
            File(fileManager.avatarDirPath).listFiles().orEmpty()
        val zip = File(context.cacheDir, BACKUP_NAME)
        // Files that do not exist are filtered out, so a missing -wal or an empty avatar directory
        // does not fail the zip.
        check(helper.zipFolder(sources.filter { it.isFile }.toTypedArray(), zip.path).await()) { "The backup could not be zipped" }
        // Only a backup already inside that folder is reused. Its id, or null when there is none,
        // goes to uploadFile.
        val fileId = files.firstOrNull { it.name == BACKUP_NAME && it.parents.orEmpty().contains(folderId) }?.id
        helper.uploadFile(fileId, folderId, ZIP_MIME_TYPE, BACKUP_NAME, zip.path).await()
        // Reached only after the upload succeeds; an earlier failure leaves the zip in the cache.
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
        private const val RESTORE_FOLDER = "restore"
        /**
         * Public, unlike the other names, and used only for the existence check in hasPre12Backup.
         */
        const val PRE_12_BACKUP_NAME = "backup.zip"
    }
}
