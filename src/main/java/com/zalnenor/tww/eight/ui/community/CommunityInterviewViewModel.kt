/*
 * Loads community interviews, records how the user has interacted with them, filters them for
 * display and opens their videos. onStart, a remote notification of the Interview type, or a
 * filter change calls requestInterviews, which fills the LiveData fields. The view model registers
 * itself as a notification listener in init and removes itself in onCleared. allInterviews keeps
 * the unfiltered list from the last load, and openInterview and setInterviewSeen update it.
 * Interaction changes are saved through the repository and then pushed to the user's cloud
 * profile.
 */
package com.zalnenor.tww.eight.ui.community

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnenor.tww.eight.managers.BabyManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.RemoteNotification
import com.zalnenor.tww.eight.managers.RemoteNotificationType
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.managers.RemoteNotificationsManagerListener
import com.zalnenor.tww.eight.models.community.CommunityContentInteraction
import com.zalnenor.tww.eight.models.community.Interview
import com.zalnenor.tww.eight.models.amplify_models.UpdateUserPartialBody
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.ui.current_week.VideoActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CommunityInterviewViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val communityRepository: CommunityRepository,
    private val remoteNotificationsManager: RemoteNotificationsManager,
    private val userApi: UserApi,
    private val babyManager: BabyManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext), RemoteNotificationsManagerListener {

    companion object {
        const val YOUTUBE_PACKAGE_NAME = "com.google.android.youtube"
        const val YOUTUBE_PLAYER_ACTION = "com.google.android.youtube.PlayerActivity"
    }

    /**
     * While this is false, openInterview launches VideoActivity straight away and does not check
     * the YouTube link.
     */
    val isYoutubeEnabled = false

    val interviews = MutableLiveData<InterviewsState>()
    val filter = MutableLiveData<CommunityItemFilter>(CommunityItemFilter.None)
    val internetAvailable = MutableLiveData<Boolean>()
    val viewedInterviewCount = MutableLiveData<Int>()

    /**
     * Returning false for other notification types leaves them for other listeners. Interview
     * notifications force a refresh that keeps the currently selected filter.
     */
    override fun remoteNotificationReceived(notification: RemoteNotification): Boolean {
        if (notification.type != RemoteNotificationType.Interview) {
            return false
        }

        requestInterviews(true, filter.value ?: CommunityItemFilter.None)
        return true
    }

    init {
        remoteNotificationsManager.addListener(this)
    }

    override fun onCleared() {
        remoteNotificationsManager.removeListener(this)

        // Clears the new flag on cached interviews only when didViewItems has been set.
        if(didViewItems) {
            communityRepository.getCachedInterviews()?.forEach {
                it.showAsNew = false
            }
        }

    }

    fun onStart() {
        requestInterviews(false, filter.value ?: CommunityItemFilter.None)
    }

    fun anyItemsExist(): Boolean {
        return communityRepository.hasAnyInterviews()
    }

    /**
     * Holds the full, unfiltered result of the last load. It is null before the first load or when
     * the repository returned null.
     */
    var allInterviews: List<Interview>? = null

    fun requestInterviews(
        refresh: Boolean = false,
        filter: CommunityItemFilter,
        isFilterChange: Boolean = false
    ) = viewModelScope.launch {
        val baby = babyManager.getBaby()

        // The schedule is loaded for the current baby before the interviews are fetched.
        communityRepository.loadSchedule(baby, refresh)

        val list = communityRepository.getInterviews(refresh)
        allInterviews = list

        updateViewStates(list ?: emptyList())

        // For example, with three interviews of which two have isWatched true, this posts 2. A
        // null list posts 0.
        viewedInterviewCount.postValue(list?.count { it.interaction?.isWatched == true } ?: 0)

        // A null list from the repository is treated as having no connection. The posted list is
        // then empty.
        internetAvailable.postValue(list != null)

        // Only the posted list is filtered. isFilterChange tells observers whether the filter
        // caused this update.
        interviews.postValue(InterviewsState(list?.filter { it.isValidForFilter(filter) } ?: emptyList(), isFilterChange))
    }

    /**
     * Any item still shown as new, or with no interaction, gets a type 1 interaction stamped with
     * the current time. This replaces any interaction it had. Each one is saved locally in turn.
     * The cloud sync then runs in its own coroutine, so the caller does not wait for it.
     */
    private suspend fun updateViewStates(items: List<Interview>) {
        val viewedItems = items.filter { it.showAsNew || it.interaction == null }
        viewedItems.forEach {
            it.interaction = CommunityContentInteraction(it.id, type = 1, timestamp = System.currentTimeMillis())
        }

        val updatedItems = viewedItems.mapNotNull { it.interaction }

        updatedItems.forEach {
            communityRepository.updateInteraction(it)
        }

        viewModelScope.launch {
            updateInteractionStatesToCloud(items)
        }

    }

    var didViewItems = false

    // Pushes the local interaction states to the user's cloud profile.
    private suspend fun updateInteractionStatesToCloud(items: List<Interview>?) {
        // If items is null, contents is sent as null instead of an empty list.
        val interactions = items?.mapNotNull { it.interaction?.toCloudContentState() }

        userApi.updateUser(UpdateUserPartialBody(contents = interactions))
    }


    fun openInterview(
        context: Context,
        interview: Interview,
        language: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // The play event is logged before the video is opened.
        firebaseAnalyticsManager.log("comm_videos_play", mapOf("video_id" to interview.id))

        viewModelScope.launch {
            if (!isYoutubeEnabled) {
                launcher.launch(VideoActivity.createIntent(context, interview, language))
            } else {
                // A missing URL becomes an empty link, and that empty link is still checked for
                // reachability.
                val link = interview.youtubeUrl?.localized(language) ?: ""

                val isValid = communityRepository.checkVideoReachable(link)

                if (isValid) {
                    openItemInYoutube(interview, language, context)
                } else {
                    launcher.launch(VideoActivity.createIntent(context, interview, language))
                }
            }
            // Runs after a video is launched, so the view states and the cloud profile reflect the
            // opened list.
            updateViewStates(allInterviews ?: emptyList())
        }
    }

    private fun openItemInYoutube(
        item: Interview,
        language: String,
        context: Context
    ) {
        val link = item.youtubeUrl?.localized(language)
        val uri = Uri.parse(link)

        // The explicit component targets the YouTube player. If no activity resolves it, a plain
        // ACTION_VIEW with the same URI is started instead.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            component = ComponentName(
                YOUTUBE_PACKAGE_NAME,
                YOUTUBE_PLAYER_ACTION
            )
        }

        val activities = context.packageManager.queryIntentActivities(intent, 0)
        val isIntentSafe = activities.isNotEmpty()

        if (isIntentSafe) {
            context.startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
            context.startActivity(intent)
        }
    }

    fun filterSelected(filter: CommunityItemFilter) {
        // Choosing the active filter again clears it. For example, if X is selected and X is
        // chosen again, None is posted.
        val selectedFilter = if (filter == this.filter.value) CommunityItemFilter.None else filter
        this.filter.postValue(selectedFilter)
        // selectedFilter is passed in directly because postValue updates filter.value
        // asynchronously.
        requestInterviews(filter = selectedFilter, isFilterChange = true)
    }

    fun setInterviewSeen(interviewId: String) {
        firebaseAnalyticsManager.log("comm_videos_seen", mapOf("video_id" to interviewId))
        // Type 2 marks the interview as seen, unlike the type 1 set in updateViewStates.
        val interaction = CommunityContentInteraction(
            interviewId,
            type = 2,
            timestamp = System.currentTimeMillis()
        )

        // If no state has been posted yet, nothing is changed or saved.
        interviews.value?.let { current ->
            val updatedItems = current.interviews.map {
                if (it.id == interviewId) {
                    it.setInteracted(interaction)
                } else it
            }

            val allUpdated = allInterviews?.map {
                if (it.id == interviewId) it.setInteracted(interaction) else it
            }
            allInterviews = allUpdated

            interviews.postValue(
                current.copy(
                    interviews = updatedItems
                )
            )
            // The local save completes before the cloud profile is updated with the full list.
            viewModelScope.launch {
                communityRepository.updateInteraction(interaction)
                updateInteractionStatesToCloud(allUpdated)
            }
        }
    }
}
