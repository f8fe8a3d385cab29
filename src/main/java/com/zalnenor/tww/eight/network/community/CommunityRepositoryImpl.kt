/*
 * Keeps one in-memory copy of the community content and builds views on it: a schedule by release
 * day, released interviews and polls with their stored interactions, and surveys with the user's
 * states. Content is fetched once, and again only on refresh. loadSchedule sets the due date that
 * decides what is released. Until it has been called, release dates count from the epoch.
 */
package com.zalnenor.tww.eight.network.community

import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.community.CommunityContent
import com.zalnenor.tww.eight.models.community.CommunityContentInteraction
import com.zalnenor.tww.eight.models.community.Interview
import com.zalnenor.tww.eight.models.community.Poll
import com.zalnenor.tww.eight.models.community.ScheduledContent
import com.zalnenor.tww.eight.models.community.Survey
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow

class CommunityRepositoryImpl(
    private val api: CommunityAPI,
    private val youtubeAPI: YoutubeAPI,
    private val logging: Logging,
    private val communityInteractionDao: CommunityInteractionDao,
    sharedPreferenceManager: SharedPreferenceManager,
    private val userManager: UserManager
) : CommunityRepository {

    /**
     * The last successfully fetched content; it stays null until a fetch succeeds.
     */
    private var content: CommunityContent? = null
    private var dueDate: Long? = null
    /**
     * Released interviews as last filtered, newest release day first. The list is rebuilt only on
     * refresh or while null, so items released later stay out until a refresh.
     */
    private var interviews: List<Interview>? = null
    private var polls: List<Poll>? = null

    private suspend fun loadContent(refresh: Boolean): CommunityContent? {
        if (content == null || refresh) {
            // A failed fetch keeps the old content, so a failed refresh still returns the previous
            // copy.
            api.getContent().onSuccess { content = it }
        }
        return content
    }

    /**
     * An item is released releaseDay days after the due date.
     */
    private fun releaseDate(releaseDay: Int): Date =
        Date((dueDate ?: 0L) + TimeUnit.DAYS.toMillis(releaseDay.toLong()))

    /**
     * Example: with due date D in ms, releaseDay 3 counts as released from D + 259,200,000 ms
     * onward.
     */
    private fun isReleased(releaseDay: Int) = releaseDate(releaseDay).time <= System.currentTimeMillis()

    override suspend fun loadSchedule(baby: Baby, refresh: Boolean): List<ScheduledContent> {
        dueDate = baby.dueDate
        val loaded = loadContent(refresh) ?: return emptyList()
        val interviewsByDay = loaded.interviews.orEmpty().groupBy { it.releaseDay }
        val pollsByDay = loaded.polls.orEmpty().groupBy { it.releaseDay }
        // Release days from both lists are merged and sorted. On each day, the nth poll and the
        // nth interview share one entry, and the shorter list fills the rest with nulls. Example:
        // a day with two interviews and one poll gives two entries, the second with no poll.
        return (interviewsByDay.keys + pollsByDay.keys).sorted().flatMap { day ->
            val dayInterviews = interviewsByDay[day].orEmpty()
            val dayPolls = pollsByDay[day].orEmpty()
            (0 until maxOf(dayInterviews.size, dayPolls.size)).map {
                ScheduledContent(releaseDate(day), dayPolls.getOrNull(it), dayInterviews.getOrNull(it))
            }
        }
    }

    private suspend fun storedInteractions() =
        communityInteractionDao.getAllInteractions().associateBy { it.id }

    override suspend fun getInterviews(refresh: Boolean): List<Interview>? {
        val loaded = loadContent(refresh) ?: return null
        if (refresh || interviews == null) {
            interviews = loaded.interviews.orEmpty()
                .filter { isReleased(it.releaseDay) }
                .sortedByDescending { it.releaseDay }
        }
        // Items without a stored interaction are marked new, watched ones no longer; the view models
        // clear the mark.
        val interactions = storedInteractions()
        // onEach changes the cached Interview objects themselves, so getCachedInterviews sees the
        // same marks.
        return interviews?.onEach {
            it.interaction = interactions[it.id]
            if (it.interaction == null) it.showAsNew = true
            // An item that has an unwatched interaction keeps the showAsNew value it already had.
            if (it.interaction?.isWatched == true) it.showAsNew = false
        }
    }

    override fun getCachedInterviews(): List<Interview>? = interviews

    override fun hasAnyInterviews(): Boolean = !interviews.isNullOrEmpty()

    override suspend fun getPolls(refresh: Boolean): List<Poll>? {
        val loaded = loadContent(refresh) ?: return null
        if (refresh || polls == null) {
            polls = loaded.polls.orEmpty()
                .filter { isReleased(it.releaseDay) }
                .sortedByDescending { it.releaseDay }
        }
        val interactions = storedInteractions()
        return polls?.onEach {
            it.interaction = interactions[it.id]
            // Unlike interviews, a poll that has an interaction keeps its previous showAsNew;
            // nothing here clears it.
            if (it.interaction == null) it.showAsNew = true
        }
    }

    override fun getCachedPolls(): List<Poll>? = polls

    override suspend fun updateInteraction(interaction: CommunityContentInteraction) {
        communityInteractionDao.insertInteraction(interaction)
    }

    /**
     * With no collector, an emission is dropped. With a slow collector, one extra poll is buffered
     * before emit suspends.
     */
    override val votedPolls = MutableSharedFlow<Poll>(extraBufferCapacity = 1)

    override suspend fun votePoll(poll: Poll, answer: Int) {
        api.votePoll(poll.id, answer).onSuccess {
            // The poll is changed in place before it is emitted, so cached lists that hold it show
            // the new results. A failed vote changes nothing and emits nothing.
            poll.results = it
            votedPolls.emit(poll)
        }
    }

    override suspend fun checkVideoReachable(link: String): Boolean = youtubeAPI.isVideoReachable(link)

    /**
     * Each survey carries the user's state for it, when the cached user has one.
     */
    override suspend fun getSurveys(refresh: Boolean): List<Survey>? {
        val surveys = loadContent(refresh)?.surveys ?: return null
        // Reads only the cached user data; when there is none, every survey's state becomes null.
        val states = userManager.getCachedUserData(false, false)?.user?.surveyStates.orEmpty()
        surveys.forEach { survey -> survey.state = states.firstOrNull { it.id == survey.id } }
        logging.log("Community surveys: ${surveys.size}")
        return surveys
    }
}
