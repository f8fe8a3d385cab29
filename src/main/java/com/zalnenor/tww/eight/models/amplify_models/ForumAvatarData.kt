package com.zalnenor.tww.eight.models.amplify_models

/**
 * The image bytes of a new forum avatar and their format.
 */
class ForumAvatarData(
    val avatar: ByteArray,
    val type: ForumAvatarType
)
