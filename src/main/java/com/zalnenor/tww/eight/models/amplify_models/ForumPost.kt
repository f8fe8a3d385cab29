package com.zalnenor.tww.eight.models.amplify_models

import com.squareup.moshi.JsonClass

/**
 * Read and written by ForumPostJsonAdapter. isDisabled is local state only: it is not in the JSON.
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
    val isDisabled: Boolean = false
)
