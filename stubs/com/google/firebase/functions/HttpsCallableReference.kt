// Stand-in for Firebase Cloud Functions (see FirebaseFunctions): a callable, run in the app.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class HttpsCallableReference internal constructor(
    private val functions: FirebaseFunctions,
    private val name: String
) {

    fun call(data: Any?): Task<HttpsCallableResult> =
        try {
            functions.run(name, data)
            Tasks.forResult(HttpsCallableResult())
        } catch (e: Exception) {
            Tasks.forException(e)
        }
}
