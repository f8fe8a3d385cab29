/*
 * Request to create a forum post with a subject and message in one group.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class CreateForumPostRequest(
    val groupId: Int,
    val message: String,
    val subject: String,
    val sessionToken: String?
)
