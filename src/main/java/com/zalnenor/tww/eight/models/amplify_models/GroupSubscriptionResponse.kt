/*
 * Reply giving a group id and whether that group is subscribed.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class GroupSubscriptionResponse(
    val groupId: Int,
    val subscribed: Boolean
)
