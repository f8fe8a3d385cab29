/*
 * Turns Amplify Storage's callback-based download into a suspend call.
 */
package com.zalnenor.tww.eight.network.amplify

import com.amplifyframework.storage.StorageCategory
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AmplifyStorageWrapperImpl(
    private val storage: StorageCategory
) : AmplifyStorageWrapper {

    /**
     * Resumes once, with the downloaded file on success or the storage exception as a failure.
     * Because suspendCoroutine is used, cancelling the coroutine does not stop the download.
     */
    override suspend fun downloadFile(key: String, file: File): Result<File> = suspendCoroutine { continuation ->
        storage.downloadFile(
            key,
            file,
            { continuation.resume(Result.success(it.file)) },
            { continuation.resume(Result.failure(it)) }
        )
    }
}
