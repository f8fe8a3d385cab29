package com.zalnenor.tww.eight.models.amplify_models

import com.squareup.moshi.JsonClass

/**
 * Read and written by ForumPostJsonAdapter. isDisabled is not in the JSON: a post read from the server
 * takes the server's closed flag; disablePost and enablePost then patch it locally.
 */
@JsonClass(generateAdapter = true)
data class ForumPost(
    val id: Int,
    val groupId: Int,
    val profileId: Int,
    val views: Int,
    val commentCount: Int,
    val createdAt: Long,
    val isOwn: Boolean,
    val closed: Boolean,
    val isLiked: Boolean,
    val comment: ForumComment,
    val isDisabled: Boolean = closed
)
