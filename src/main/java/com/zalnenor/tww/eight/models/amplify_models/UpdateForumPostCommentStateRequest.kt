/*
 * Request setting a comment's disabled flag, addressed by its comment id.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class UpdateForumPostCommentStateRequest(
    val commentId: Int,
    val disabled: Boolean,
    val sessionToken: String?
)
