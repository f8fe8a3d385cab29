/*
 * Request to post a comment on a post, optionally replying to another comment.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class CreateCommentRequest(
    val message: String,
    val postId: Int,
    val groupId: Int,
    val replyTo: Int?,
    val sessionToken: String?
)
