package com.zalnenor.tww.eight.models.amplify_models

import com.zalnenor.tww.eight.ui.community.forum.activity_feed.ForumActivityType

/**
 * One forum alert, read by network.ActivityFeedItemAdapter. bundledIds is filled on the device
 * when alerts of one post are folded together.
 */
data class ActivityFeedItem(
    val id: Int,
    val activityType: ForumActivityType,
    val unread: Boolean,
    val author: String?,
    val extraDetails: ExtraDetails?,
    val bundledIds: List<Int>? = null
) {
    data class ExtraDetails(
        val postId: Int?
    )
}
