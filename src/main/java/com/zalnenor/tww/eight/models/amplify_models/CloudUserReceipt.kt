/*
 * Android purchase receipt data and its signature, both nullable strings.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class CloudUserReceipt(
    val androidData: String?,
    val androidSignature: String?
)
