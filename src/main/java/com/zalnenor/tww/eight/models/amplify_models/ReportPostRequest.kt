/*
 * Request reporting a comment, identified together with its post and group ids.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class ReportPostRequest(
    val commentId: Int,
    val postId: Int,
    val groupId: Int,
    val sessionToken: String?
)
