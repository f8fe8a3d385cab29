package com.zalnenor.tww.eight.network.community

import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.community.CommunityContentInteraction
import com.zalnenor.tww.eight.models.community.Interview
import com.zalnenor.tww.eight.models.community.Poll
import com.zalnenor.tww.eight.models.community.ScheduledContent
import com.zalnenor.tww.eight.models.community.Survey
import kotlinx.coroutines.flow.SharedFlow

/**
 * Community content released for the baby of the last loadSchedule. A null list means the content
 * could not be loaded.
 */
interface CommunityRepository {
    suspend fun loadSchedule(baby: Baby, refresh: Boolean): List<ScheduledContent>

    suspend fun getInterviews(refresh: Boolean): List<Interview>?

    fun getCachedInterviews(): List<Interview>?

    fun hasAnyInterviews(): Boolean

    suspend fun getPolls(refresh: Boolean): List<Poll>?

    fun getCachedPolls(): List<Poll>?

    suspend fun updateInteraction(interaction: CommunityContentInteraction)

    /** Writes the results that the vote brings back into the poll. */
    suspend fun votePoll(poll: Poll, answer: Int)

    /** Each poll whose results a vote has just brought back. */
    val votedPolls: SharedFlow<Poll>

    suspend fun checkVideoReachable(link: String): Boolean

    suspend fun getSurveys(refresh: Boolean): List<Survey>?
}
