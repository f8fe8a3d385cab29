/*
 * Request for a single forum post by id, with an optional session token.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class GetPostRequest(
    val postId: Int,
    val sessionToken: String?
)
