/*
 * Declares the forum data layer: registering and deleting a profile, groups and subscriptions,
 * posts, comments and the activity feed. Most calls suspend and return a Result. Cached lists are
 * exposed as MutableStateFlows that are looked up by ForumRepositoryTag, and non-suspending
 * methods clear them.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.amplify_models.ActivityFeedItem
import com.zalnenor.tww.eight.models.amplify_models.CreateForumPostRequest
import com.zalnenor.tww.eight.models.amplify_models.ForumComment
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.models.amplify_models.ForumGroupsContainer
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.ForumProfile
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption
import com.zalnenor.tww.eight.models.amplify_models.GetForumGroupsRequest
import com.zalnenor.tww.eight.models.amplify_models.GroupSubscriptionResponse
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumPostRequest
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumProfileRequest
import com.zalnenor.tww.eight.network.amplify.NetworkError
import kotlinx.coroutines.flow.MutableStateFlow

interface ForumManager {
    /**
     * This is nullable, so callers must handle no profile being held; getProfile returns one
     * wrapped in a Result.
     */
    val cachedProfile: ForumProfile?
    val activityFeedState: MutableStateFlow<ActivityFeedState>

    /**
     * The four per-tag flows carry the wrapper types from ForumManagerRepository, and their
     * nullable value allows a flow in which nothing is loaded.
     */
    fun cachedGroupPosts(tag: ForumRepositoryTag): MutableStateFlow<GroupPostsMap?>
    fun cachedGroupPostsPerFilter(tag: ForumRepositoryTag): MutableStateFlow<GroupPostsMapByFilter?>
    fun cachedPostComments(tag: ForumRepositoryTag): MutableStateFlow<PostCommentsMap?>
    fun cachedJoinedGroups(tag: ForumRepositoryTag): MutableStateFlow<ForumGroupList?>

    suspend fun registerToForum(): Result<Unit>
    suspend fun deleteProfile(): Result<ForumProfile>
    /**
     * The tag names the screen whose cache the call belongs to, and it is passed with the request
     * body and allowEmptyResponse.
     */
    suspend fun getGroups(
        body: GetForumGroupsRequest,
        allowEmptyResponse: Boolean,
        tag: ForumRepositoryTag,
    ): Result<ForumGroupsContainer>
    suspend fun getProfile(): Result<ForumProfile>
    suspend fun getJoinedGroupIds(): Result<List<Int>>
    fun clearProfileCache()
    /**
     * Nothing is returned; the outcome is observed through activityFeedState, which carries
     * loading, feed, unread count and error together.
     */
    suspend fun getActivityFeed(forceRefresh: Boolean)
    suspend fun updateProfile(body: UpdateForumProfileRequest): Result<ForumProfile>

    suspend fun createPost(body: CreateForumPostRequest): Result<ForumPost>
    /**
     * Editing a post is answered with a ForumComment, not a ForumPost.
     */
    suspend fun updatePost(groupId: Int, postId: Int, body: UpdateForumPostRequest): Result<ForumComment>
    /**
     * Disabling and enabling take the post's root comment id as well as its group and post ids.
     */
    suspend fun disablePost(groupId: Int, postId: Int, rootCommentId: Int): Result<Unit>
    suspend fun enablePost(groupId: Int, postId: Int, rootCommentId: Int): Result<Unit>
    suspend fun deletePost(post: ForumPost): Result<Unit>
    suspend fun reportPost(post: ForumPost): Result<Unit>
    suspend fun likePost(post: ForumPost, isLiked: Boolean): Result<Unit>
    /**
     * There are two overloads: the one taking a ForumGroup and a tag returns the subscription
     * response, and the one taking an id reports only success or failure.
     */
    suspend fun subscribeToGroup(group: ForumGroup, tag: ForumRepositoryTag): Result<GroupSubscriptionResponse>
    suspend fun subscribeToGroup(groupId: Int): Result<Unit>
    suspend fun unsubscribeToGroup(groupId: Int, tag: ForumRepositoryTag): Result<GroupSubscriptionResponse>
    /**
     * A new comment always names the comment it answers, and isNestedReply is passed with it.
     */
    suspend fun sendComment(
        post: ForumPost,
        message: String,
        replyToComment: ForumComment,
        isNestedReply: Boolean,
    ): Result<ForumComment>
    suspend fun updateComment(post: ForumPost, message: String, commentToEdit: ForumComment): Result<ForumComment>
    suspend fun deleteComment(post: ForumPost, comment: ForumComment): Result<Unit>
    suspend fun reportComment(comment: ForumComment): Result<Unit>

    /**
     * groupId and filterOption are nullable, so one call covers both a single group and a filter
     * across groups; page selects the page of results.
     */
    suspend fun getPosts(
        groupId: Int?,
        page: Int,
        sortOption: ForumSortOption,
        sortDirection: ForumSortDirection,
        filterOption: ForumFilter?,
        tag: ForumRepositoryTag,
    ): Result<List<ForumPost>>
    /**
     * Fetching a single post also takes the feed item it was opened from.
     */
    suspend fun getPost(postId: Int, activityItem: ActivityFeedItem): Result<ForumPost>
    suspend fun getComments(
        post: ForumPost,
        page: Int,
        sortOption: ForumSortOption,
        sortDirection: ForumSortDirection,
        tag: ForumRepositoryTag,
    ): Result<List<ForumComment>>
    fun clearCommentsCache(post: ForumPost, tag: ForumRepositoryTag)
    fun clearCachedPosts(tag: ForumRepositoryTag)
    suspend fun markActivitiesAsRead(item: ActivityFeedItem)
    fun resetActivityFeedState()
    fun clearGetPostsCache()
    /**
     * Unlike the other fetches, this returns a bare list rather than a Result.
     */
    suspend fun getTopics(): List<String>
}

/**
 * Every field is nullable or a flag, so a state can hold only what is known, for example loading
 * with no feed yet.
 */
data class ActivityFeedState(
    val isLoading: Boolean,
    val feed: List<ActivityFeedItem>?,
    val unreadCount: Int?,
    val error: NetworkError?,
)

/**
 * Each screen that lists forum content keeps its own cached state flows under one tag.
 */
enum class ForumRepositoryTag {
    Home, Forum, Profile;

    companion object {
        /**
         * Runs block once for each tag, in declaration order: Home, Forum, then Profile.
         */
        fun doForAll(block: (ForumRepositoryTag) -> Unit) = entries.forEach(block)
    }
}
