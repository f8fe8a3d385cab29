package com.zalnenor.tww.eight.models.community

/**
 * Everything the community backend publishes, as served by CommunityAPI.
 */
data class CommunityContent(
    val interviews: List<Interview>?,
    val polls: List<Poll>?,
    val surveys: List<Survey>?
)
