// Stand-in for Firebase Cloud Functions (firebase-functions is not served): the callable functions
// the app calls run here, in the app. "postReview" checks and records the review it is sent.
package com.google.firebase.functions

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFunctions private constructor() {

    /**
     * Reviews received by "postReview", each with its "deviceInfo" and "review" maps.
     */
    val postedReviews: MutableList<Map<*, *>> = CopyOnWriteArrayList()

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(this, name)

    internal fun run(name: String, data: Any?): Any? = when (name) {
        "postReview" -> postReview(data)
        else -> throw IllegalArgumentException("No function named $name")
    }

    private fun postReview(data: Any?): Map<String, Any> {
        val request = data as? Map<*, *> ?: throw IllegalArgumentException("postReview expects an object")
        require(request["review"] is Map<*, *>) { "postReview needs a review" }
        require(request["deviceInfo"] is Map<*, *>) { "postReview needs the device info" }
        postedReviews.add(request)
        Log.i("FirebaseFunctions", "postReview: $request")
        return mapOf("success" to true)
    }

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = instance
    }
}
