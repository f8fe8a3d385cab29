/*
 * Request for forum groups; joinedOnly defaults to false, so all groups are requested.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class GetForumGroupsRequest(
    val joinedOnly: Boolean = false
)
