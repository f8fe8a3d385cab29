/*
 * Downloads a stored object by key into the given file and returns a Result.
 */
package com.zalnenor.tww.eight.network.amplify

import java.io.File

interface AmplifyStorageWrapper {
    suspend fun downloadFile(key: String, file: File): Result<File>
}
