/*
 * Saves and loads JPEG images by file name in the avatar directory that FileManager provides.
 */
package com.zalnenor.tww.eight.managers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class ImageManagerImpl @Inject constructor(
    private val fileManager: FileManager,
) : ImageManager {

    override fun saveImage(bitmap: Bitmap?, fileName: String) {
        val file = File(fileManager.avatarDirPath, fileName)
        if (bitmap == null) {
            // Deleting a file that is already missing just returns false, which is ignored.
            file.delete()
            return
        }
        // An existing file is overwritten at JPEG quality 90, and use closes the stream even if
        // compress throws.
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    override fun getImage(fileName: String): Bitmap? {
        val file = File(fileManager.avatarDirPath, fileName)
        // decodeFile can still return null for a file that is not a readable image.
        return if (file.exists()) BitmapFactory.decodeFile(file.path) else null
    }
}
