/*
 * Keeps two LiveData streams: membership of the current group, and the posts state for that group
 * or for a filter when no group is set. Membership calls post a loading state, then a result from
 * ForumManager. Posts load through loadPosts, which cancels any running load and either restarts
 * at page 1 or requests the next page and appends it to loadedPosts. Paging stops once a page
 * comes back empty. Sort and filter are held here and read when each request starts, so setSort
 * reloads from page one.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.ForumRepositoryTag
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A group's membership and its posts (or, without a group, the user's own posts, comments or
 * likes across groups), sorted and paged.
 */
class GroupOverviewViewModel @Inject constructor(
    private val forumManager: ForumManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Loading, result and error states for checking, joining and leaving; only the two error
     * states carry a parsed NetworkError.
     */
    sealed class GroupJoinedState {
        object CheckIsJoinedLoading : GroupJoinedState()
        object CheckIsJoinedError : GroupJoinedState()
        object Joined : GroupJoinedState()
        object NotJoined : GroupJoinedState()
        object JoinLoading : GroupJoinedState()
        object LeaveLoading : GroupJoinedState()
        data class JoinError(val error: NetworkError) : GroupJoinedState()
        data class LeaveError(val error: NetworkError) : GroupJoinedState()
    }

    /**
     * error is set for any failure; banned is set only when the failure is a BannedFailure.
     */
    data class PostsState(
        val posts: List<ForumPost> = emptyList(),
        val filter: ForumFilter? = null,
        val isLoading: Boolean = false,
        val isPageLoading: Boolean = false,
        val error: NetworkError? = null,
        val banned: BannedFailure? = null
    )

    private val _joinedState = MutableLiveData<GroupJoinedState>()
    val joinedState: LiveData<GroupJoinedState> get() = _joinedState

    private val _postsState = MutableLiveData(PostsState())
    val postsState: LiveData<PostsState> get() = _postsState

    var sortOption = ForumSortOption.Date
        private set
    var sortDirection = ForumSortDirection.Most
        private set
    var filter: ForumFilter? = null
        private set

    /**
     * Passed as-is to getPosts; null when started without a group.
     */
    private var groupId: Int? = null
    /**
     * The next page to request; a refresh sets it back to 1.
     */
    private var page = 1
    private var lastPageReached = false
    private var loadJob: Job? = null

    // Pages loaded so far; kept off the LiveData so a page that follows at once builds on it.
    @Volatile
    private var loadedPosts: List<ForumPost> = emptyList()

    fun start(group: ForumGroup?, filter: ForumFilter?) {
        // Runs once when a group or a real filter is given; with neither, both stay null, so each
        // call runs again and reloads.
        if (groupId != null || this.filter != null) return
        groupId = group?.groupId
        // NoFilter is stored as null, so null and NoFilter compare equal in setSort.
        this.filter = filter?.takeIf { it != ForumFilter.NoFilter }
        group?.let { checkIsJoined(it.groupId) }
        loadPosts(refresh = true)
    }

    fun checkIsJoined(groupId: Int) = scope.launch {
        // postValue from a background coroutine can merge quick updates, so the loading state may
        // be skipped when the answer comes fast.
        _joinedState.postValue(GroupJoinedState.CheckIsJoinedLoading)
        forumManager.getJoinedGroupIds()
            .onSuccess { _joinedState.postValue(if (groupId in it) GroupJoinedState.Joined else GroupJoinedState.NotJoined) }
            .onFailure { _joinedState.postValue(GroupJoinedState.CheckIsJoinedError) }
    }

    fun joinGroup(group: ForumGroup) = scope.launch {
        _joinedState.postValue(GroupJoinedState.JoinLoading)
        forumManager.subscribeToGroup(group, ForumRepositoryTag.Forum)
            .onSuccess { _joinedState.postValue(GroupJoinedState.Joined) }
            .onFailure { _joinedState.postValue(GroupJoinedState.JoinError(NetworkError.parse(it))) }
    }

    fun leaveGroup(group: ForumGroup) = scope.launch {
        _joinedState.postValue(GroupJoinedState.LeaveLoading)
        forumManager.unsubscribeToGroup(group.groupId, ForumRepositoryTag.Forum)
            .onSuccess { _joinedState.postValue(GroupJoinedState.NotJoined) }
            .onFailure { _joinedState.postValue(GroupJoinedState.LeaveError(NetworkError.parse(it))) }
    }

    fun setSort(sortOption: ForumSortOption, sortDirection: ForumSortDirection, filter: ForumFilter?) {
        val newFilter = filter?.takeIf { it != ForumFilter.NoFilter }
        // E.g. the same option and direction with NoFilter while filter is null gives newFilter
        // null, so nothing reloads.
        if (sortOption == this.sortOption && sortDirection == this.sortDirection && newFilter == this.filter) return
        this.sortOption = sortOption
        this.sortDirection = sortDirection
        this.filter = newFilter
        loadPosts(refresh = true)
    }

    fun loadNextPage() {
        // No page load starts while any load runs, a refresh included.
        if (lastPageReached || loadJob?.isActive == true) return
        loadPosts(refresh = false)
    }

    fun loadPosts(refresh: Boolean) {
        // Only the newest request is kept, so an older page cannot finish after a refresh has
        // started.
        loadJob?.cancel()
        if (refresh) {
            page = 1
            lastPageReached = false
        }
        val current = _postsState.value ?: PostsState()
        // setValue, not postValue, so the loading flags are in place before this returns; it must
        // be called on the main thread.
        _postsState.value = current.copy(isLoading = refresh, isPageLoading = !refresh, error = null)
        // Captured so the result is paired with the page it asked for, even if page changes in the
        // meantime.
        val requestedPage = page
        loadJob = scope.launch {
            forumManager.getPosts(groupId, requestedPage, sortOption, sortDirection, filter, ForumRepositoryTag.Forum)
                .onSuccess { posts ->
                    lastPageReached = posts.isEmpty()
                    // E.g. requesting page 2 sets page to 3.
                    page = requestedPage + 1
                    // Page 1 replaces the list; later pages append, e.g. 20 loaded plus 20 more
                    // gives 40.
                    loadedPosts = if (requestedPage == 1) posts else loadedPosts + posts
                    // A new PostsState resets the loading flags, error and banned to their
                    // defaults.
                    _postsState.postValue(PostsState(posts = loadedPosts, filter = filter))
                }
                .onFailure {
                    // Failure goes back to the posts held when this load started and clears both
                    // loading flags.
                    _postsState.postValue(current.copy(isLoading = false, isPageLoading = false, error = NetworkError.parse(it), banned = it as? BannedFailure))
                }
        }
    }
}
