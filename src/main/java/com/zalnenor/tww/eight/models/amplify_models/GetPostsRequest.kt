/*
 * Request for a page of posts, optionally limited to one group and to a filter.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class GetPostsRequest(
    val groupId: Int?,
    val page: Int,
    val sortBy: String,
    val sessionToken: String?,
    val filterBy: String?
)
