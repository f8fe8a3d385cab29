// Stand-in for Firebase Cloud Functions (see FirebaseFunctions): what a callable gave back.
package com.google.firebase.functions

class HttpsCallableResult internal constructor(
    private val data: Any?
) {
    fun getData(): Any? = data
}
