package com.zalnenor.tww.eight.network.community

interface YoutubeAPI {
    /**
     * True when the video behind the link can be played; false when it is gone or the check
     * cannot be made.
     */
    suspend fun isVideoReachable(link: String): Boolean
}
