package com.zalnenor.tww.eight.models

/**
 * One forum group per language community, for the same leap.
 */
data class LocalizableForumGroup(
    val groupId1: Int,
    val groupId2: Int,
    val groupId3: Int,
    val groupId4: Int,
)
