/*
 * The nullable device id and name that are sent in partial user updates.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class Device(
    val deviceId: String?,
    val deviceName: String?
)
