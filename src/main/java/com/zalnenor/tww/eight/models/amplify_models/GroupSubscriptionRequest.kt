/*
 * Identifies one forum group for a subscription call, with an optional session token.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class GroupSubscriptionRequest(
    val groupId: Int,
    val sessionToken: String?
)
