/*
 * Declares sending a review with device details; the outcome goes to one success or one error
 * callback.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.DeviceInfo
import com.zalnenor.tww.eight.models.Review

interface FirebaseApiManager {
    fun postReview(
        deviceInfo: DeviceInfo,
        review: Review,
        successListener: () -> Unit,
        errorListener: (Exception) -> Unit
    )
}
