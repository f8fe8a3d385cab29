package com.zalnenor.tww.eight.network.amplify

import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits for a Play services Task without the main thread: the listener runs on the thread that
 * completes the task. A task still running after TIMEOUT_MILLIS counts as failed.
 */
class TaskExecutor {

    suspend fun <T> execute(task: Task<T>): Result<T> = withTimeoutOrNull(TIMEOUT_MILLIS) {
        suspendCancellableCoroutine<Result<T>> { continuation ->
            task.addOnCompleteListener({ it.run() }) {
                continuation.resume(
                    if (it.isSuccessful) Result.success(it.result)
                    else Result.failure(it.exception ?: Exception("Task cancelled"))
                )
            }
        }
    } ?: Result.failure(TimeoutException("Task did not complete"))

    companion object {
        private const val TIMEOUT_MILLIS = 10_000L
    }
}
