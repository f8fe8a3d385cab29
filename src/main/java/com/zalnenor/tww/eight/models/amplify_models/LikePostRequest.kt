/*
 * Request setting the liked state of a post, which is addressed by its comment id.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class LikePostRequest(
    val commentId: Int,
    val isLiked: Boolean,
    val sessionToken: String?
)
