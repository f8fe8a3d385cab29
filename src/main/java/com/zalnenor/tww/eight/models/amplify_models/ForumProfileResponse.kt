/*
 * A forum profile together with its joined group ids and an optional activity feed.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class ForumProfileResponse(
    val profile: ForumProfile,
    val joinedGroupIds: List<Int>,
    val activityFeed: List<ActivityFeedItem>?
)
