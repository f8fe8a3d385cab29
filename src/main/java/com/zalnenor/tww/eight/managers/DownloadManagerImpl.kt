package com.zalnenor.tww.eight.managers

import android.content.Context
import com.zalnenor.tww.eight.network.amplify.AmplifyStorageWrapper
import java.io.File
import javax.inject.Inject

class DownloadManagerImpl @Inject constructor(
    private val context: Context,
    private val storageWrapper: AmplifyStorageWrapper,
) : DownloadManager {

    override suspend fun download(key: String): Result<File> {
        val file = File(context.filesDir, "downloads/$key")
        if (file.exists()) return Result.success(file)
        file.parentFile?.mkdirs()
        // Downloaded beside the target and moved there only when complete, so a failed download
        // never leaves a partial file that would be taken as kept.
        val partial = File(file.path + ".part")
        return storageWrapper.downloadFile(key, partial).mapCatching {
            if (!it.renameTo(file)) throw IllegalStateException("Could not keep $key")
            file
        }.onFailure { partial.delete() }
    }
}
