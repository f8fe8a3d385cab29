/*
 * Posts a review by calling the postReview Firebase callable with a map that holds the device info
 * and the review. Each model is first turned into a plain map, and success or failure is passed on
 * to the caller's listeners.
 */
package com.zalnenor.tww.eight.managers

import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.zalnenor.tww.eight.models.DeviceInfo
import com.zalnenor.tww.eight.models.Review
import javax.inject.Inject

class FirebaseApiManagerImpl @Inject constructor(
    private val functions: FirebaseFunctions,
    private val gson: Gson
) : FirebaseApiManager {

    override fun postReview(
        deviceInfo: DeviceInfo,
        review: Review,
        successListener: () -> Unit,
        errorListener: (Exception) -> Unit
    ) {
        // Both entries are nested maps, so the function receives deviceInfo and review as objects.
        val data = mapOf("deviceInfo" to toMap(deviceInfo), "review" to toMap(review))
        // The data the callable returns is ignored; only whether it completed matters.
        functions.getHttpsCallable("postReview").call(data)
            .addOnSuccessListener { successListener() }
            .addOnFailureListener { errorListener(it) }
    }

    // Callable data has to be maps, lists and plain values, so the models go through their JSON form.
    private fun toMap(value: Any): Map<*, *> = gson.fromJson(gson.toJson(value), Map::class.java)
}
