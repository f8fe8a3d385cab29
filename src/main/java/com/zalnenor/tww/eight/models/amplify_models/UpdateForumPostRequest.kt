/*
 * Request editing a post's subject and message, addressed by its comment id.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class UpdateForumPostRequest(
    val commentId: Int,
    val message: String,
    val subject: String,
    val sessionToken: String?
)
