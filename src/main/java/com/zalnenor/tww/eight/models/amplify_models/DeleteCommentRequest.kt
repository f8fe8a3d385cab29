/*
 * Request to delete one comment by its id, with an optional session token.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class DeleteCommentRequest(
    val commentId: Int,
    val sessionToken: String?
)
