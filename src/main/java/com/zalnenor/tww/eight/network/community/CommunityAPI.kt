package com.zalnenor.tww.eight.network.community

import com.zalnenor.tww.eight.models.community.CommunityContent
import com.zalnenor.tww.eight.models.community.PollResults

/**
 * The published community content; needs no sign-in.
 */
interface CommunityAPI {
    suspend fun getContent(): Result<CommunityContent>

    /**
     * Records one vote (answer 0 or 1) and gives the new results.
     */
    suspend fun votePoll(pollId: String, answer: Int): Result<PollResults>
}
