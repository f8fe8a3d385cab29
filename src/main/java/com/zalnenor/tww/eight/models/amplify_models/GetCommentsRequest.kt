/*
 * Request for one page of a post's comments in a given server sort order.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class GetCommentsRequest(
    val postId: Int,
    val page: Int,
    val sortBy: String,
    val sessionToken: String?
)
