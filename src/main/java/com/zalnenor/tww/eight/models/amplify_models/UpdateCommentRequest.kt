/*
 * Request replacing the message of one comment, identified by its id.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class UpdateCommentRequest(
    val commentId: Int,
    val message: String,
    val sessionToken: String?
)
