package com.zalnenor.tww.eight.managers

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * Baby pictures ("image-<id>") and diary pictures are kept in one directory of the app's files.
 */
class FileManagerImpl @Inject constructor(
    private val context: Context,
) : FileManager {

    override fun getAvatarDirPath(): String =
        File(context.filesDir, "avatars").apply { mkdirs() }.path

    override fun changeBabyFileName(oldFileName: String, newFileName: String) {
        if (oldFileName == newFileName) return
        val oldFile = File(getAvatarDirPath(), oldFileName)
        // A baby without a picture has no file to move.
        if (oldFile.exists()) {
            oldFile.renameTo(File(getAvatarDirPath(), newFileName))
        }
    }
}
