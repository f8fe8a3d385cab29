package com.zalnenor.tww.eight.managers

import java.io.File

interface DownloadManager {

    /**
     * The local copy of the content file under key: fetched from the content server once and kept
     * in the app's files from then on.
     */
    suspend fun download(key: String): Result<File>
}
