package com.zalnenor.tww.eight.models.amplify_models

import com.amplifyframework.datastore.generated.model.SubscriptionRenewStatus
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Read and written by CloudSharedUserDataJsonAdapter ("_version" fills version).
 */
@JsonClass(generateAdapter = true)
data class CloudSharedUserData(
    val id: String = UUID.randomUUID().toString(),
    val subscribed: Boolean?,
    val expirationDate: String?,
    val purchases: String?,
    val owner: String?,
    val subscriptionStatus: SubscriptionRenewStatus?,
    val version: Int?
)
