/*
 * Loads the community polls for the current baby, publishes them through LiveData with a filter
 * applied, records new polls as seen and submits answers. requestPolls is the single load path.
 * onStart, filter toggles and incoming poll notifications all call it. It loads the schedule,
 * fetches the polls, stamps interactions on polls marked new, syncs interaction states to the user
 * record, then posts connectivity and the filtered list. The view model registers as a
 * notification listener in init and unregisters in onCleared. Answers change the Poll objects in
 * place before they are persisted.
 */
package com.zalnenor.tww.eight.ui.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalnenor.tww.eight.managers.BabyManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.RemoteNotification
import com.zalnenor.tww.eight.managers.RemoteNotificationType
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.managers.RemoteNotificationsManagerListener
import com.zalnenor.tww.eight.models.amplify_models.UpdateUserPartialBody
import com.zalnenor.tww.eight.models.community.CommunityContentInteraction
import com.zalnenor.tww.eight.models.community.Poll
import com.zalnenor.tww.eight.models.community.PollResults
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.ui.base.BaseViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityPollsViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val communityRepository: CommunityRepository,
    private val remoteNotificationsManager: RemoteNotificationsManager,
    private val userApi: UserApi,
    private val babyManager: BabyManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext), RemoteNotificationsManagerListener {

    /**
     * Only when this is true does onCleared clear showAsNew on the repository's cached polls.
     */
    var didViewItems = false

    companion object {
        /**
         * Answer indices for answerPoll: 0 fills the first PollResults value and 1 fills the
         * second.
         */
        const val ANSWER_POLL_1 = 0
        const val ANSWER_POLL_2 = 1
    }

    val polls = MutableLiveData<List<Poll>>()
    val filter = MutableLiveData(CommunityItemFilter.None)
    val internetAvailable = MutableLiveData<Boolean>()

    init {
        remoteNotificationsManager.addListener(this)
    }

    override fun onCleared() {
        remoteNotificationsManager.removeListener(this)
        // The flags are cleared on the cached Poll objects themselves, so the polls stay changed
        // after this view model is gone.
        if (didViewItems) {
            communityRepository.getCachedPolls()?.forEach {
                it.showAsNew = false
            }
        }
    }

    override fun remoteNotificationReceived(notification: RemoteNotification): Boolean {
        // Only poll notifications are claimed (true) and trigger a refreshed load; every other
        // type returns false untouched.
        if (notification.type != RemoteNotificationType.Poll) return false
        requestPolls(true, filter.value ?: CommunityItemFilter.None)
        return true
    }

    fun onStart() {
        requestPolls(false, filter.value ?: CommunityItemFilter.None)
    }

    fun requestPolls(refresh: Boolean = false, filter: CommunityItemFilter) {
        viewModelScope.launch {
            val baby = babyManager.getBaby()
            communityRepository.loadSchedule(baby, refresh)
            val polls = communityRepository.getPolls(refresh)
            // Interactions are created and synced from the unfiltered list, so polls hidden by the
            // filter are marked too.
            updatePollViewStates(polls ?: emptyList())
            // A null result from getPolls is read as no connection. An empty list still counts as
            // online, and in both cases the posted list falls back to empty.
            internetAvailable.postValue(polls!= null)
            this@CommunityPollsViewModel.polls.postValue(
                polls?.filter {
                    it.isValidForFilter(filter)
                } ?: listOf()
            )
        }
    }

    fun pollFilterSelected(filter: CommunityItemFilter) {
        // Choosing the filter that is already active toggles it off. For example, picking the
        // current filter posts None.
        var changed = filter
        if (changed == this.filter.value) {
            changed = CommunityItemFilter.None
        }
        // postValue is asynchronous, so changed is passed straight to requestPolls instead of
        // being read back from the LiveData.
        this.filter.postValue(changed)
        requestPolls(false, changed)
    }

    private suspend fun updatePollViewStates(polls: List<Poll>) {
        val newItems = polls.filter { it.showAsNew }
        // Each poll marked new gets a fresh interaction stamped with the current time, replacing
        // any interaction it already had.
        newItems.forEach {
            it.interaction = CommunityContentInteraction(it.id, null, 1, System.currentTimeMillis())
        }
        newItems.mapNotNull { it.interaction }.forEach {
            communityRepository.updateInteraction(it)
        }

        // The cloud sync runs in its own coroutine, so this function returns without waiting for
        // the user update.
        viewModelScope.launch {
            updateInteractionStatesToCloud(polls)
        }
    }

    fun answerPoll(poll: Poll, answer: Int) {
        // A poll without an interaction cannot be answered. showAsNew is cleared before the
        // answered check, so a second answer still marks the poll as seen but keeps the first
        // answer.
        val interaction = poll.interaction ?: return
        poll.showAsNew = false
        if (interaction.answer != null) return
        interaction.answer = answer

        // When no results exist locally, a placeholder with one vote for the chosen side is set.
        // For example, answer 1 gives PollResults(0.0, 1.0).
        if (poll.results == null) {
            poll.results = PollResults(
                1.0 * (if (answer == ANSWER_POLL_1) 1 else 0),
                1.0 * (if(answer == ANSWER_POLL_2) 1 else 0),
            )
        }
        viewModelScope.launch {
            communityRepository.votePoll(poll, answer)
            communityRepository.updateInteraction(interaction)
            // This syncs the last posted list, which is already filtered, so only the visible
            // polls' states are sent in this update.
            updateInteractionStatesToCloud(polls.value)
        }
    }

    private suspend fun updateInteractionStatesToCloud(items: List<Poll>?) {
        // A null item list sends the partial update with interactionStates set to null.
        userApi.updateUser(user = UpdateUserPartialBody(
            interactionStates = items?.mapNotNull { it.interaction?.toCloudContentState() }
        ))
    }
}
