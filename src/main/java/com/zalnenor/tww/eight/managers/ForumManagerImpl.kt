/*
 * Connects forum screens to the ForumApi network layer and keeps in-memory caches that the UI
 * observes. Each ForumRepositoryTag has its own repository of MutableStateFlows for group posts,
 * per-filter posts, post comments and joined groups. Most write actions call the API and, on
 * success, patch the matching entries in every repository so that all screens show the same data.
 * The profile, joined group ids and activity feed are kept in plain fields that are filled from
 * one profile response, and concurrent profile loads share one request. A time-limited cache holds
 * combined post lists and is cleared after posts are created, edited, deleted or liked and after
 * comment changes.
 */
package com.zalnenor.tww.eight.managers

import android.util.Log
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.models.amplify_models.ActivityFeedItem
import com.zalnenor.tww.eight.models.amplify_models.AlreadyRegisteredToForumException
import com.zalnenor.tww.eight.models.amplify_models.CreateCommentRequest
import com.zalnenor.tww.eight.models.amplify_models.CreateForumPostRequest
import com.zalnenor.tww.eight.models.amplify_models.DeleteCommentRequest
import com.zalnenor.tww.eight.models.amplify_models.ForumComment
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.models.amplify_models.ForumGroupsContainer
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.ForumProfile
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption
import com.zalnenor.tww.eight.models.amplify_models.GetCommentsRequest
import com.zalnenor.tww.eight.models.amplify_models.GetForumGroupsRequest
import com.zalnenor.tww.eight.models.amplify_models.GetPostRequest
import com.zalnenor.tww.eight.models.amplify_models.GetPostsRequest
import com.zalnenor.tww.eight.models.amplify_models.GroupSubscriptionRequest
import com.zalnenor.tww.eight.models.amplify_models.GroupSubscriptionResponse
import com.zalnenor.tww.eight.models.amplify_models.LikePostRequest
import com.zalnenor.tww.eight.models.amplify_models.MarkActivityAsReadRequest
import com.zalnenor.tww.eight.models.amplify_models.ReportPostRequest
import com.zalnenor.tww.eight.models.amplify_models.UpdateCommentRequest
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumPostCommentStateRequest
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumPostRequest
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumProfileRequest
import com.zalnenor.tww.eight.network.amplify.ForumApi
import com.zalnenor.tww.eight.network.amplify.NetworkError
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The forum API serves all network work, the local user table supplies only the selected topics,
 * and SessionTokenHolder supplies the token that is read fresh for each request.
 */
class ForumManagerImpl @Inject constructor(
    private val forumApi: ForumApi,
    private val cloudUserDao: CloudUserDao,
    private val sessionTokenHolder: SessionTokenHolder,
) : ForumManager {

    /**
     * Last known profile, written by setCacheProfile and updateProfile. Only this class can set
     * it, and clearProfileCache resets it to null so the next getProfile goes back to the network.
     */
    override var cachedProfile: ForumProfile? = null
        private set
    /**
     * Null until the first profile response arrives. setCacheProfile turns a missing list into an
     * empty one, and the subscribe and unsubscribe paths only replace it with another list, so
     * after one successful fetch getJoinedGroupIds stops calling the API.
     */
    private var cachedJoinedGroupIds: List<Int>? = null
    /**
     * Activity feed after bundling. markActivitiesAsRead rewrites it with cleared unread flags, so
     * a later non-forced getActivityFeed serves the updated items instead of the server copy.
     */
    private var cachedActivityFeed: List<ActivityFeedItem>? = null
    /**
     * Handle of the profile request that is still running, or null. getProfile returns it to
     * callers that arrive in the meantime, and the request clears it in its finally block.
     */
    private var getProfileDeferred: Deferred<Result<ForumProfile>>? = null
    /**
     * IO-dispatcher scope that runs the shared profile request, so the request does not belong to
     * the coroutine of the first caller.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    //region Forum cache
    private val getPostsCache = TTLCache<GetPostsCacheKey, List<ForumPost>>(
        ttl = TimeUnit.MINUTES.toMillis(5),
        maxSize = 50
    )

    /**
     * Starts from the same four-argument value that resetActivityFeedState writes back.
     * getActivityFeed and markActivitiesAsRead update it with copy, so fields they do not name
     * keep their previous values.
     */
    override val activityFeedState = MutableStateFlow(ActivityFeedState(false, null, null, null))

    // Repository instances for each tag
    private val repositories: Map<ForumRepositoryTag, ForumManagerRepository> =
        ForumRepositoryTag.entries.associateWith { ForumManagerRepositoryImpl() }

    /**
     * The map has an entry for every ForumRepositoryTag entry, so the fallback is not reached for
     * an existing tag. If it were reached, the new instance would not be stored and writes to it
     * would not be seen by later calls.
     */
    private fun getRepository(tag: ForumRepositoryTag): ForumManagerRepository {
        return repositories[tag] ?: ForumManagerRepositoryImpl()
    }

    /**
     * These accessors return the repository's own StateFlow objects. Anything assigned through
     * them is seen at once by every collector of that tag.
     */
    override fun cachedGroupPosts(tag: ForumRepositoryTag): MutableStateFlow<GroupPostsMap?> {
        return getRepository(tag).cachedGroupPosts
    }

    override fun cachedGroupPostsPerFilter(tag: ForumRepositoryTag): MutableStateFlow<GroupPostsMapByFilter?> {
        return getRepository(tag).cachedGroupPostsPerFilter
    }

    override fun cachedPostComments(tag: ForumRepositoryTag): MutableStateFlow<PostCommentsMap?> {
        return getRepository(tag).cachedPostComments
    }

    override fun cachedJoinedGroups(tag: ForumRepositoryTag): MutableStateFlow<ForumGroupList?> {
        return getRepository(tag).cachedJoinedGroups
    }


    //region Profile related
    override suspend fun registerToForum(): Result<Unit> {
        // An AlreadyRegisteredToForumException counts as success, so calling this for a user who
        // is already registered still gives Result.success(Unit). Any other failure is passed
        // through unchanged.
        return forumApi.registerToForum().fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { throwable ->
                if (throwable is AlreadyRegisteredToForumException) {
                    Result.success(Unit)
                } else {
                    Result.failure(throwable)
                }
            }
        )
    }

    override suspend fun deleteProfile(): Result<ForumProfile> {
        // Only the API call is made. cachedProfile, the joined ids and the feed keep their values
        // after a successful delete.
        val sessionToken = sessionTokenHolder.getSessionToken()
        return forumApi.deleteForumUser(sessionToken).fold(
            onSuccess = { Result.success(it) },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun getGroups(
        body: GetForumGroupsRequest,
        allowEmptyResponse: Boolean,
        tag: ForumRepositoryTag,
    ): Result<ForumGroupsContainer> {
        // This is the joined-groups flow of the caller's tag only. Other tags' flows are not
        // touched here.
        val cachedJoinedGroup = cachedJoinedGroups(tag)

        // Preserve the cached list and set isLoading = true
        cachedJoinedGroup.value = ForumGroupList(list = cachedJoinedGroup.value?.list, isLoading = true)

        // The cached list is replaced only for joinedOnly requests. For example, a request for all
        // groups returns the full catalogue, but the flow keeps its earlier joined list, and only
        // isLoading goes back to false.
        return forumApi.getForumGroups(body, allowEmptyResponse)
            .fold(
                onSuccess = {
                    cachedJoinedGroup.value = ForumGroupList(
                        list = it.all.takeIf { body.joinedOnly } ?: cachedJoinedGroup.value?.list,
                        isLoading = false
                    )
                    Result.success(it)
                },
                onFailure = {
                    cachedJoinedGroup.value = ForumGroupList(
                        list = cachedJoinedGroup.value?.list,
                        isLoading = false
                    )
                    Result.failure(it)
                }
            )
    }

    override suspend fun getProfile(): Result<ForumProfile> {
        // There are three checks in order: the cached profile, then a request already running,
        // then a new request. Only the third calls the network.
        cachedProfile?.let {
            return Result.success(it)
        }
        getProfileDeferred?.let {
            return it.await()
        }
        // Share a single in-flight profile request between concurrent callers
        val deferred = coroutineScope.async(start = CoroutineStart.LAZY) {
            try {
                forumApi.getForumProfile()
                    .fold(
                        onSuccess = { response ->
                            setCacheProfile(
                                profile = response.profile,
                                joinedGroupIds = response.joinedGroupIds,
                                activityFeed = response.activityFeed?.withBundledPostAlerts(),
                            )
                            Result.success(response.profile)
                        },
                        onFailure = {
                            Result.failure(it)
                        }
                    )
            } finally {
                // This runs on success, on failure and on cancellation, so the next getProfile
                // after any outcome looks at cachedProfile and then starts a new request if
                // needed.
                getProfileDeferred = null
            }
        }
        getProfileDeferred = deferred
        // The first caller starts the lazy request through this await. Callers that arrive later
        // wait on the same deferred at the earlier check and receive the same Result.
        return deferred.await()
    }

    override suspend fun getJoinedGroupIds(): Result<List<Int>> {
        // This path does not use getProfileDeferred, so it can send its own profile request while
        // getProfile is running. Its response also refreshes the cached profile and feed.
        cachedJoinedGroupIds?.let {
            return Result.success(it)
        }
        return forumApi.getForumProfile().fold(
            onSuccess = { response ->
                setCacheProfile(
                    profile = response.profile,
                    joinedGroupIds = response.joinedGroupIds,
                    activityFeed = response.activityFeed?.withBundledPostAlerts(),
                )
                Result.success(response.joinedGroupIds)
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    private suspend fun getActivityFeedFromCache(forceRefresh: Boolean): Result<List<ActivityFeedItem>> {

        // A cached feed is returned only when no refresh is asked for. With forceRefresh, or
        // before any feed is cached, the full profile is fetched again.
        cachedActivityFeed?.let {
            if (!forceRefresh) {
                return Result.success(it)
            }
        }

        // The feed is bundled before it is stored, so cachedActivityFeed and the returned list
        // hold the same bundled items. A missing feed is returned as an empty list.
        return forumApi.getForumProfile().fold(
            onSuccess = { response ->
                val activityFeed = response.activityFeed?.withBundledPostAlerts()
                setCacheProfile(
                    profile = response.profile,
                    joinedGroupIds = response.joinedGroupIds,
                    activityFeed = activityFeed,
                )
                Result.success(activityFeed ?: emptyList())
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    /**
     * Only the profile and the request handle are cleared. Joined group ids and the activity feed
     * stay cached, and a request that is still running will still call setCacheProfile when it
     * completes.
     */
    override fun clearProfileCache() {
        cachedProfile = null
        getProfileDeferred = null
    }

    private fun setCacheProfile(
        profile: ForumProfile,
        joinedGroupIds: List<Int>?,
        activityFeed: List<ActivityFeedItem>?,
    ) {
        cachedProfile = profile
        // A null from the server is stored as an empty list so that the cache-hit checks treat
        // "known to be empty" differently from "never fetched".
        cachedJoinedGroupIds = joinedGroupIds ?: emptyList()
        cachedActivityFeed = activityFeed ?: emptyList()
    }

    private fun List<ActivityFeedItem>.withBundledPostAlerts(): List<ActivityFeedItem> {
        // Items are grouped by post id, activity type and unread flag, in order of first
        // appearance. For example, unread alerts with ids 4, 7 and 9 of the same type for post 12
        // become one item, a copy of the item with id 9 whose bundledIds is [4, 7, 9]. Items with
        // a null post id are also grouped together when type and unread match.
        return groupBy { Triple(it.extraDetails?.postId, it.activityType, it.unread) }
            .values.map { group ->
                if (group.size == 1) group.first()
                else group.last().copy(bundledIds = group.map { it.id })
            }
    }

    override suspend fun getActivityFeed(forceRefresh: Boolean) {
        // A call made while a load is running returns at once without waiting for that load's
        // result.
        if (activityFeedState.value.isLoading) return

        // Any earlier error is cleared before loading starts, so a successful result leaves error
        // null.
        activityFeedState.value = activityFeedState.value.copy(isLoading = true, error = null)
        val result = getActivityFeedFromCache(forceRefresh)

        // On success the feed is replaced and unreadCount counts the bundled items, so a bundle of
        // three unread alerts adds one.
        if (result.isSuccess) {
            val feed = result.getOrThrow()
            activityFeedState.value = activityFeedState.value.copy(
                isLoading = false,
                feed = feed,
                unreadCount = feed.count { it.unread }
            )
        }

        // On failure only isLoading and error change, so the previous feed and unread count stay
        // visible.
        result.exceptionOrNull()?.let {
            activityFeedState.value = activityFeedState.value.copy(
                isLoading = false,
                error = NetworkError.parse(it)
            )
        }
    }

    override suspend fun updateProfile(body: UpdateForumProfileRequest): Result<ForumProfile> {
        // A successful update replaces cachedProfile with the server's returned profile. Joined
        // ids and the feed are not changed.
        return forumApi.updateForumProfile(body).also {
            if (it.isSuccess) {
                cachedProfile = it.getOrThrow()
            }
        }
    }
    //endregion

    //region Forum actions
    override suspend fun createPost(body: CreateForumPostRequest): Result<ForumPost> {
        val result = forumApi.createPost(body)
        if (result.isSuccess) {
            onCreatePostSuccess(result.getOrThrow())
        }
        return result
    }

    /**
     * The combined-post cache is cleared first, so the next getPosts for the special filter has to
     * fetch again and includes the new post.
     */
    private fun onCreatePostSuccess(post: ForumPost) {
        clearGetPostsCache()
        doForAllRepositories { tag ->
            cachedGroupPosts(tag).let {
                // In each repository the new post is put at the front of its group's list. This
                // happens only if that group's list is already cached; otherwise the map is left
                // as it was and isLoading is not changed.
                val updatedMap = it.value?.map?.toMutableMap() ?: mutableMapOf()
                val updatedList = updatedMap[post.groupId]
                updatedList?.toMutableList()?.apply {
                    add(0, post)
                    updatedMap[post.groupId] = toList()
                    it.value = GroupPostsMap(updatedMap, false)
                }
            }
        }
    }

    override suspend fun updatePost(
        groupId: Int,
        postId: Int,
        body: UpdateForumPostRequest
    ): Result<ForumComment> {
        // groupId and postId do not go into the request. They only locate the cached post whose
        // subject and message are replaced with the values in the returned comment.
        val result = forumApi.updatePost(body)
        if (result.isSuccess) {
            val comment = result.getOrThrow()
            clearGetPostsCache()
            updateCachedPostContent(groupId, postId, comment.subject, comment.message)
        }
        return result
    }
    
    override suspend fun disablePost(
        groupId: Int,
        postId: Int,
        rootCommentId: Int
    ): Result<Unit> {
        val sessionToken = sessionTokenHolder.getSessionToken()
        // The post's root comment id is sent with the disabled flag set to true. enablePost sends
        // the same request with false.
        val disableRequest = UpdateForumPostCommentStateRequest(rootCommentId, true, sessionToken)
        val result = forumApi.updateForumPostCommentState(disableRequest)
        if (result.isSuccess) {
            // Update isDisabled to true
            updatePostProperty(groupId, postId) { it.copy(isDisabled = true) }
        }
        return result
    }
    
    override suspend fun enablePost(
        groupId: Int,
        postId: Int,
        rootCommentId: Int
    ): Result<Unit> {
        val sessionToken = sessionTokenHolder.getSessionToken()
        val enableRequest = UpdateForumPostCommentStateRequest(rootCommentId, false, sessionToken)
        val result = forumApi.updateForumPostCommentState(enableRequest)
        if (result.isSuccess) {
            // Update isDisabled to false
            updatePostProperty(groupId, postId) { it.copy(isDisabled = false) }
        }
        return result
    }

    private fun doForAllRepositories(
        doBlock: (tag: ForumRepositoryTag) -> Unit
    ) {
        // Runs the block once for each tag that ForumRepositoryTag.doForAll supplies. The post and
        // comment patches in this class go through here so that every repository is updated.
        ForumRepositoryTag.doForAll { doBlock(it) }
    }

    override suspend fun deletePost(post: ForumPost): Result<Unit> {
        // A post is deleted by deleting its root comment, using the same request as deleteComment.
        val deleteRequest = DeleteCommentRequest(
            commentId = post.comment.id,
            sessionToken = sessionTokenHolder.getSessionToken()
        )
        val result = forumApi.deleteComment(deleteRequest)
        if (result.isSuccess) {
            clearGetPostsCache()
            doForAllRepositories { tag ->
                cachedGroupPosts(tag).value.let {
                    val updatedMap = it?.map?.toMutableMap() ?: mutableMapOf()
                    val updatedList = updatedMap[post.groupId]
                    updatedList?.toMutableList()?.apply {
                        // The post is removed by id from its group's list in each repository. This
                        // happens only when that group's list is cached, and nothing changes when
                        // the id is not in the list.
                        removeIf { post1 -> post1.id == post.id }
                        updatedMap[post.groupId] = toList()
                        cachedGroupPosts(tag).value = GroupPostsMap(updatedMap, false)
                    }
                }
            }
        }
        return result
    }

    override suspend fun reportPost(
        post: ForumPost,
    ): Result<Unit> {
        // The request carries the root comment id together with the post and group ids.
        // reportComment builds the same request type from a comment.
        val request = ReportPostRequest(
            commentId = post.comment.id,
            postId = post.id,
            groupId = post.groupId,
            sessionToken = sessionTokenHolder.getSessionToken()
        )
        return forumApi.reportPost(request)
    }

    override suspend fun likePost(
        post: ForumPost,
        isLiked: Boolean,
    ): Result<Unit> {
        // The cached like state and count change before the network call, so the UI updates at
        // once.
        clearGetPostsCache()
        updatePostLikeCount(post, isLiked)

        val likePostRequest = LikePostRequest(
            commentId =post.comment.id,
            isLiked = isLiked,
            sessionToken = sessionTokenHolder.getSessionToken()
        )

        return forumApi.likePost(likePostRequest).also {
            // On failure the change is undone by applying the opposite value. For example, likes 4
            // and a like give 5; if the call fails, the update with false sets isLiked to false
            // and the count back to 4.
            if (it.exceptionOrNull() != null) {
                updatePostLikeCount(post, !isLiked)
            }
        }
    }

    override suspend fun subscribeToGroup(
        group: ForumGroup,
        tag: ForumRepositoryTag
    ): Result<GroupSubscriptionResponse> {
        // Only this tag's flow shows the subscription spinner and gets the new group. The joined
        // id list is shared by all tags.
        val cachedJoinedGroup = cachedJoinedGroups(tag)
        
        // Set isLoadingSubscription = true
        cachedJoinedGroup.value = ForumGroupList(
            list = cachedJoinedGroup.value?.list,
            isLoadingSubscription = true
        )
        
        val body = GroupSubscriptionRequest(
            groupId = group.groupId,
            sessionToken = sessionTokenHolder.getSessionToken()
        )
        val subs = forumApi.subscribeToGroup(body)

        subs.onSuccess {
            // The id is appended to the joined id list, and a list is created if none was cached
            // yet. The same group is appended to the tag's displayed list.
            cachedJoinedGroupIds = cachedJoinedGroupIds?.plus(group.groupId)
                ?: listOf(group.groupId)
            
            // Add the group to cachedJoinedGroups list
            val updatedGroups = cachedJoinedGroup.value?.list?.plus(group) ?: listOf(group)
            
            // Set isLoadingSubscription = false
            cachedJoinedGroup.value = ForumGroupList(
                list = updatedGroups,
                isLoadingSubscription = false
            )
        }

        // On failure the displayed list is kept and only the loading flag is cleared.
        subs.onFailure {
            // Reset flags
            cachedJoinedGroup.value = ForumGroupList(
                list = cachedJoinedGroup.value?.list,
                isLoadingSubscription = false
            )
        }

        return subs
    }

    override suspend fun subscribeToGroup(groupId: Int): Result<Unit> {
        // A plain subscribe: no cached ids, flows or loading flags change here, and the response
        // body is turned into Unit.
        return forumApi.subscribeToGroup(
            GroupSubscriptionRequest(
                groupId = groupId,
                sessionToken = sessionTokenHolder.getSessionToken()
            )
        ).fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun unsubscribeToGroup(
        groupId: Int,
        tag: ForumRepositoryTag
    ): Result<GroupSubscriptionResponse> {
        // The unsubscribing flag is set only on the given tag's flow, while the joined id list
        // used by all tags changes on success.
        val cachedJoinedGroup = cachedJoinedGroups(tag)
        
        // Set isUnSubscribing = true
        cachedJoinedGroup.value = ForumGroupList(
            list = cachedJoinedGroup.value?.list,
            isUnSubscribing = true
        )
        
        val body = GroupSubscriptionRequest(
            groupId = groupId,
            sessionToken = sessionTokenHolder.getSessionToken()
        )
        val unsubs = forumApi.unsubscribeToGroup(body)

        unsubs.onSuccess {
            // minus removes the first matching id. If no id list was cached, it becomes an empty
            // list rather than staying null.
            cachedJoinedGroupIds = cachedJoinedGroupIds?.minus(groupId) ?: emptyList()
            // If no list was cached, the result is an empty list, so after success the flow holds
            // a non-null list.
            val updatedGroups = cachedJoinedGroup.value?.list?.filter { it.groupId != groupId } ?: emptyList()
            // Set isUnSubscribing = false
            cachedJoinedGroup.value = ForumGroupList(
                list = updatedGroups,
                isUnSubscribing = false
            )
        }

        unsubs.onFailure {
            cachedJoinedGroup.value = ForumGroupList(
                list = cachedJoinedGroup.value?.list,
                isUnSubscribing = false
            )
        }

        return unsubs
    }

    override suspend fun sendComment(
        post: ForumPost,
        message: String,
        replyToComment: ForumComment,
        isNestedReply: Boolean,
    ): Result<ForumComment> {
        // isLoading is set in every repository's comment map. A repository whose map value is
        // still null stays null, because the copy is only made on a non-null value.
        doForAllRepositories { tag ->
            cachedPostComments(tag).let {
                it.value = it.value?.copy(isLoading = true)
            }
        }

        // The request carries a parent comment id only for nested replies. A top-level reply sends
        // null and is attached to the post.
        val commentId = if (isNestedReply) replyToComment.id else null
        val request = CreateCommentRequest(
            message,
            post.id,
            post.groupId,
            commentId,
            sessionTokenHolder.getSessionToken()
        )

        // On success the comment is added to the cache, which also clears loading. On failure only
        // loading is cleared, in every repository.
        return forumApi.createComment(request).also {
            if (it.isSuccess) {
                onSendCommentSuccess(it.getOrThrow(), post, replyToComment)
            } else {
                resetCommentsLoading()
            }
        }
    }

    override suspend fun updateComment(
        post: ForumPost,
        message: String,
        commentToEdit: ForumComment,
    ): Result<ForumComment> {
        doForAllRepositories { tag ->
            cachedPostComments(tag).let {
                it.value = it.value?.copy(isLoading = true)
            }
        }

        val request = UpdateCommentRequest(
            commentId = commentToEdit.id,
            message = message,
            sessionToken = sessionTokenHolder.getSessionToken()
        )

        return forumApi.updateComment(request).also {
            if (it.isSuccess) {
                onUpdateCommentSuccess(it.getOrThrow())
            } else {
                resetCommentsLoading()
            }
        }
    }

    /**
     * Replaces the edited comment wherever it appears in each repository's cached list for its
     * post.
     */
    private fun onUpdateCommentSuccess(
        updatedComment: ForumComment,
    ) {
        clearGetPostsCache()
        
        doForAllRepositories { tag ->
            cachedPostComments(tag).let { cacheMap ->
                val curMap = cacheMap.value?.map?.toMutableMap() ?: mutableMapOf()
                // The post is found by the comment's own postId. If that post has no cached
                // comments, an empty list is stored for it.
                val comments = curMap[updatedComment.postId]?.toMutableList() ?: mutableListOf()
                
                // Find and update the comment in the list
                for (i in comments.indices) {
                    // A top-level match keeps its cached replies, because the returned comment's
                    // reply list is not trusted to be complete.
                    if (comments[i].id == updatedComment.id) {
                        // This is a root comment - update it but preserve replies
                        comments[i] = updatedComment.copy(replies = comments[i].replies)
                    } else {
                        // Check if it's a nested reply
                        val replyIndex = comments[i].replies.indexOfFirst { it.id == updatedComment.id }
                        // Only one level of replies is searched, which matches how
                        // onSendCommentSuccess stores nested replies.
                        if (replyIndex != -1) {
                            val updatedReplies = comments[i].replies.toMutableList()
                            updatedReplies[replyIndex] = updatedComment
                            comments[i] = comments[i].copy(replies = updatedReplies)
                        }
                    }
                }
                
                curMap[updatedComment.postId] = comments
                cacheMap.value = PostCommentsMap(curMap, false)
            }
        }
    }

    override suspend fun deleteComment(
        post: ForumPost,
        comment: ForumComment,
    ): Result<Unit> {
        doForAllRepositories { tag ->
            cachedPostComments(tag).let {
                it.value = it.value?.copy(isLoading = true)
            }
        }

        val deleteRequest = DeleteCommentRequest(
            commentId = comment.id,
            sessionToken = sessionTokenHolder.getSessionToken()
        )
        return forumApi.deleteComment(deleteRequest).also {
            if (it.isSuccess) {
                // The post's comment count goes down before the cached comment is removed. Both
                // happen only after the server confirms the delete.
                updatePostCommentCount(post, false)
                onDeleteCommentSuccess(post, comment)
            } else {
                resetCommentsLoading()
            }
        }
    }

    private fun onDeleteCommentSuccess(
        post: ForumPost,
        comment: ForumComment,
    ) {
        clearGetPostsCache()

        doForAllRepositories { tag ->
            cachedPostComments(tag).let {
                val curMap = it.value?.map?.toMutableMap() ?: mutableMapOf()
                // This works on a copy of the post's cached comments. If none are cached, the copy
                // is empty and neither removal below changes the flow.
                val comments = curMap[post.id].orEmpty().toMutableList()
                // The first pass looks for the comment among the top-level comments.
                val index = comments.indexOfFirst { it.id == comment.id }
                if (index != -1) {
                    comments.removeAt(index)
                    curMap[post.id] = comments
                    it.value = PostCommentsMap(curMap, false)
                }

                // The second pass looks for the comment among the replies of the remaining
                // top-level comments, so a nested reply is removed from its parent's list.
                val rootComment = comments.firstOrNull { comment1 ->
                    comment1.replies.any { it.id == comment.id }
                }
                if (rootComment != null) {
                    // The parent is found again by identity (===) so that the right slot is
                    // replaced even if another comment in the list is equal to it.
                    val replyIndex = rootComment.replies.indexOfFirst { it.id == comment.id }
                    if (replyIndex != -1) {
                        val updatedReplies = rootComment.replies.toMutableList()
                        updatedReplies.removeAt(replyIndex)
                        // The root comment is replaced with a copy that holds the updated replies.
                        comments[comments.indexOfFirst { c -> c === rootComment }] =
                            rootComment.copy(replies = updatedReplies)

                        curMap[post.id] = comments
                        it.value = PostCommentsMap(curMap, false)
                    }
                }
            }
        }
    }

    /**
     * Only the isLoading flag is cleared in every repository. Cached comments stay as they were
     * before the failed request.
     */
    private fun resetCommentsLoading() {
        doForAllRepositories { tag ->
            cachedPostComments(tag).let {
                it.value = it.value?.copy(isLoading = false)
            }
        }
    }

    override suspend fun reportComment(
        comment: ForumComment,
    ): Result<Unit> {
        // The comment's own post and group ids are sent, so this goes to the same report endpoint
        // as reportPost.
        val request = ReportPostRequest(
            commentId = comment.id,
            postId = comment.postId,
            groupId = comment.groupId,
            sessionToken = sessionTokenHolder.getSessionToken()
        )
        return forumApi.reportPost(request)
    }

    /**
     * it is the comment returned by the server. post and replyToComment decide where it is placed
     * in each repository's cache.
     */
    private fun onSendCommentSuccess(
        it: ForumComment,
        post: ForumPost,
        replyToComment: ForumComment,
    ) {
        clearGetPostsCache()

        // Update comments map
        doForAllRepositories { tag ->
            cachedPostComments(tag).let { cacheMap ->
                val curMap = cacheMap.value?.map?.toMutableMap() ?: mutableMapOf()
                val comments = curMap[post.id]?.toMutableList() ?: mutableListOf()
                
                // Any reply target other than the post's root comment is treated as a nested
                // reply. This test is separate from the isNestedReply flag used for the request.
                if (replyToComment.id != post.comment.id) {
                    // This is a nested reply
                    val parentIndex = comments.indexOfFirst { it.id == replyToComment.id }
                    // The parent is searched only among top-level comments. If it is not cached
                    // there, the new reply is not added, but the list is still written back.
                    if (parentIndex != -1) {
                        val parentComment = comments[parentIndex]
                        val updatedReplies = parentComment.replies + it
                        comments[parentIndex] = parentComment.copy(replies = updatedReplies)
                    }
                } else {
                    // This is a root-level comment
                    comments.add(it)
                }
                
                // Writing the list back also sets isLoading to false, which ends the loading that
                // sendComment started.
                curMap[post.id] = comments
                cacheMap.value = PostCommentsMap(curMap, false)
            }
        }
        // The post's comment count goes up once, for both root comments and nested replies.
        updatePostCommentCount(post, true)
    }

    /**
     * Applies propertyUpdater to the post with postId inside groupId's cached list in every
     * repository. The other posts keep their instances.
     */
    private fun updatePostProperty(groupId: Int, postId: Int, propertyUpdater: (ForumPost) -> ForumPost) {
        doForAllRepositories { tag ->
            val cacheMap = cachedGroupPosts(tag)
            val currentCache = cacheMap.value
            val map = currentCache?.map?.toMutableMap() ?: mutableMapOf()

            // If the group has no cached list, an empty list is used, and at the write below the
            // group is stored with that empty list.
            val postList = map[groupId].orEmpty()
            val updatedPostList = postList.map {
                if (it.id != postId) {
                    it
                } else {
                    propertyUpdater(it)
                }
            }

            // Each call sets isLoading to false in every repository's group-post map.
            map[groupId] = updatedPostList
            cacheMap.value = GroupPostsMap(map, false)
        }
    }

    private fun updatePostCommentCount(post: ForumPost, increment: Boolean) {
        // The count changes by exactly one either way, and it has no lower bound.
        updatePostProperty(post.groupId, post.id) { existingPost ->
            existingPost.copy(
                commentCount = if (increment) existingPost.commentCount + 1 else existingPost.commentCount - 1
            )
        }
    }

    private fun updatePostLikeCount(post: ForumPost, isLiked: Boolean) {
        // isLiked is set to the given value and the root comment's likes change by one. likePost
        // relies on this to undo a change by calling again with the opposite value.
        updatePostProperty(post.groupId, post.id) { existingPost ->
            existingPost.copy(
                isLiked = isLiked,
                comment = existingPost.comment.copy(
                    likes = if (isLiked) existingPost.comment.likes + 1 else existingPost.comment.likes - 1
                )
            )
        }
    }

    private fun updateCachedPostContent(groupId: Int, postId: Int, subject: String, message: String) {
        // Only the root comment's subject and message are replaced. The other fields keep their
        // cached values.
        updatePostProperty(groupId, postId) { existingPost ->
            existingPost.copy(
                comment = existingPost.comment.copy(
                    subject = subject,
                    message = message
                )
            )
        }
    }

    /**
     * groupId selects whether the per-group map or the per-filter map shows loading and receives
     * the results. page 1 starts a new list.
     */
    override suspend fun getPosts(
        groupId: Int?,
        page: Int,
        sortOption: ForumSortOption,
        sortDirection: ForumSortDirection,
        filterOption: ForumFilter?,
        tag: ForumRepositoryTag,
    ): Result<List<ForumPost>> {
        val cacheMap = cachedGroupPosts(tag)
        val cacheMapPerFilter = cachedGroupPostsPerFilter(tag)

        //Empty previous items and load the new ones
        if (groupId != null) {
            // For page 1 the map is set to null, so the old posts disappear while loading. Later
            // pages keep the existing map and append to it.
            cacheMap.value = GroupPostsMap(
                map = if (page > 1) cacheMap.value?.map else null,
                isLoading = true
            )
        } else {
            cacheMapPerFilter.value = GroupPostsMapByFilter(
                map = if (page > 1) cacheMapPerFilter.value?.map else null,
                isLoading = true
            )
        }

        // This filter is built from up to three requests, and only this branch uses getPostsCache.
        if (filterOption == ForumFilter.MyPostsCommentsAndNoFilter) {
            // For MyPostsCommentsAndNoFilter, make up to three separate API calls and combine results
            val cacheKey = GetPostsCacheKey(groupId, page, sortOption, sortDirection, tag, filterOption)
            
            // Check cache first
            getPostsCache.get(cacheKey)?.let { cachedPosts ->
                Log.d("ForumManager", "Cache hit for MyPostsCommentsAndNoFilter")
                // A cache hit is still written into the flows, so the loading state set above ends
                // as it would after a fetch.
                onGetPostsSuccess(cachedPosts, groupId, page, filterOption, tag)
                return Result.success(cachedPosts)
            }
            
            // Use the cached profile to get post and comment counts
            val profile = cachedProfile
            // Without a cached profile both counts are 0, so only the first request is sent.
            val profilePostCount = profile?.postCount ?: 0
            val profileCommentCount = profile?.commentCount ?: 0

            // First call: posts with the combined filter, sorted by comments
            val firstCallRequest = GetPostsRequest(
                groupId = groupId,
                page = page,
                sortBy = ForumSortOption.Comments.getServerKey(sortDirection),
                sessionToken = sessionTokenHolder.getSessionToken(),
                filterBy = filterOption.getServerKey()
            )
            // A failed request gives an empty list instead of an error. Each of the three requests
            // is handled this way.
            val firstCallResult = forumApi.getPosts(firstCallRequest)

            // Ensure we always use a non-null list
            val firstCallPosts: List<ForumPost> = firstCallResult.getOrNull() ?: emptyList()

            // Second call: MyPosts filter (if user has posts)
            var secondCallPosts: List<ForumPost> = emptyList()
            // MyPosts is requested only when the profile reports at least one post. The result is
            // sorted by date in the chosen direction.
            if (profilePostCount > 0) {
                val myPostsRequest = GetPostsRequest(
                    groupId = groupId,
                    page = page,
                    sortBy = ForumSortOption.Date.getServerKey(sortDirection),
                    sessionToken = sessionTokenHolder.getSessionToken(),
                    filterBy = ForumFilter.MyPosts.getServerKey()
                )
                // Results are filtered by group, so a group view shows only that group's own
                // posts.
                val myPostsResult = forumApi.getPosts(myPostsRequest)

                // Keep only posts from the requested group
                secondCallPosts = myPostsResult.getOrNull()?.filter { groupId == null || it.groupId == groupId } ?: emptyList()
            }

            // Third call: MyComments filter (if user has comments)
            var thirdCallPosts: List<ForumPost> = emptyList()
            // MyComments is requested only when the profile reports at least one comment. It is
            // filtered by group like MyPosts.
            if (profileCommentCount > 0) {
                val myCommentsRequest = GetPostsRequest(
                    groupId = groupId,
                    page = page,
                    sortBy = ForumSortOption.Date.getServerKey(sortDirection),
                    sessionToken = sessionTokenHolder.getSessionToken(),
                    filterBy = ForumFilter.MyComments.getServerKey()
                )
                val myCommentsResult = forumApi.getPosts(myCommentsRequest)

                // Keep only posts from the requested group
                thirdCallPosts = myCommentsResult.getOrNull()?.filter { groupId == null || it.groupId == groupId } ?: emptyList()
            }

            // Combine results and remove duplicates based on post ID
            val seenIds = HashSet<Int>()
            // The user's own posts come first, then posts they commented on, then the rest. filter
            // keeps the first copy of each id; for example, [A, B] + [B, C] + [C, D] gives [A, B,
            // C, D].
            val combinedPosts = (secondCallPosts + thirdCallPosts + firstCallPosts)
                .filter { seenIds.add(it.id) }

            // Cache the result
            getPostsCache.put(cacheKey, combinedPosts)
            
            onGetPostsSuccess(combinedPosts, groupId, page, filterOption, tag)
            // This branch always returns success, even when all three requests failed, in which
            // case the list is empty.
            return Result.success(combinedPosts)
        } else {
            // Original logic for other filters
            val request = GetPostsRequest(
                groupId = groupId,
                page = page,
                sortBy = sortOption.getServerKey(sortDirection),
                sessionToken = sessionTokenHolder.getSessionToken(),
                filterBy = filterOption?.getServerKey()
            )
            // On failure only the map that was set loading is reset. Its posts are kept, which for
            // page 1 is the null set above.
            return forumApi.getPosts(request).also {
                if (it.isSuccess) {
                    onGetPostsSuccess(it.getOrThrow(), groupId, page, filterOption, tag)
                } else if (groupId != null) {
                    cacheMap.value = GroupPostsMap(cacheMap.value?.map, false)
                } else {
                    cacheMapPerFilter.value = GroupPostsMapByFilter(cacheMapPerFilter.value?.map, false)
                }
            }
        }
    }

    override suspend fun getPost(postId: Int, activityItem: ActivityFeedItem): Result<ForumPost> {
        return forumApi.getPost(
            GetPostRequest(
                postId = postId,
                sessionToken = sessionTokenHolder.getSessionToken()
            )
        ).also {
            if (it.isSuccess) {
                // The activity item is marked as read only after the post loads. Because
                // markActivitiesAsRead suspends, this call returns after it has finished.
                markActivitiesAsRead(activityItem)
            }
        }
    }

    /**
     * Writes fetched posts into the tag's flows and ends loading.
     */
    private fun onGetPostsSuccess(
        posts: List<ForumPost>,
        groupId: Int?,
        page: Int,
        filterOption: ForumFilter?,
        tag: ForumRepositoryTag,
    ) {
        val cacheStateFlow = cachedGroupPosts(tag)

        // A group id takes priority over a filter. With neither, nothing is cached and the
        // per-filter state only stops loading.
        if (groupId != null) {
            val updatedMap = cacheStateFlow.value?.map?.toMutableMap() ?: mutableMapOf()
            // Page 1 replaces the group's list and later pages append to it. Posts are not checked
            // for duplicates across pages.
            if (page == 1) {
                updatedMap[groupId] = posts
            } else {
                val existingPosts = updatedMap[groupId]?.toMutableList() ?: mutableListOf()
                existingPosts.addAll(posts)
                updatedMap[groupId] = existingPosts
            }
            cacheStateFlow.value = GroupPostsMap(updatedMap, false)
        } else if (filterOption != null) {
            val stateFlow = cachedGroupPostsPerFilter(tag)
            val updatedMap = stateFlow.value?.map?.toMutableMap() ?: mutableMapOf()
            if (page == 1) {
                updatedMap[filterOption] = posts
            } else {
                val existingPosts =
                    updatedMap[filterOption]?.toMutableList() ?: mutableListOf()
                existingPosts.addAll(posts)
                updatedMap[filterOption] = existingPosts
            }
            stateFlow.value = GroupPostsMapByFilter(updatedMap, false)
        } else {
            // With neither a group nor a filter, the posts are returned but not stored. Only the
            // per-filter map's loading flag is cleared.
            cachedGroupPostsPerFilter(tag).let { it.value = GroupPostsMapByFilter(it.value?.map, false) }
        }
    }

    override suspend fun getComments(
        post: ForumPost,
        page: Int,
        sortOption: ForumSortOption,
        sortDirection: ForumSortDirection,
        tag: ForumRepositoryTag,
    ): Result<List<ForumComment>> {
        // If this tag's comment map is still null, the loading flag is not shown, because copy
        // runs only on an existing value.
        cachedPostComments(tag).let {
            it.value = it.value?.copy(isLoading = true)
        }
        val request = GetCommentsRequest(
            postId = post.id,
            page = page,
            sortBy = sortOption.getServerKey(sortDirection),
            sessionToken = sessionTokenHolder.getSessionToken()
        )
        // The root comment id is passed beside the request so the API layer can tell the post's
        // root comment apart from its replies.
        return forumApi.getComments(request, post.comment.id).also {
            if (it.isSuccess) {
                onGetCommentsSuccess(it.getOrThrow(), post.id, page, tag)
            } else {
                cachedPostComments(tag).let { flow -> flow.value = flow.value?.copy(isLoading = false) }
            }
        }
    }

    private fun onGetCommentsSuccess(
        comments: List<ForumComment>,
        postId: Int,
        page: Int,
        tag: ForumRepositoryTag,
    ) {
        cachedPostComments(tag).let {
            val curMap = it.value?.map?.toMutableMap() ?: mutableMapOf()
            // Page 1 replaces the post's comments and later pages append to them. A later page
            // with no cached list starts from an empty list.
            if (page == 1) {
                curMap[postId] = comments
            } else {
                val mutableList = curMap[postId]?.toMutableList() ?: mutableListOf()
                mutableList.addAll(comments)
                curMap[postId] = mutableList
            }
            it.value = PostCommentsMap(curMap, isLoading = false)
        }
    }

    override fun clearCommentsCache(post: ForumPost, tag: ForumRepositoryTag) {
        cachedPostComments(tag).let {
            // The flow briefly shows loading and then gets a new map without this post's comments,
            // so the next getComments for page 1 starts empty.
            it.value = it.value?.copy(isLoading = true)
            val curMap = it.value?.map?.toMutableMap() ?: mutableMapOf()
            curMap.remove(post.id)
            it.value = PostCommentsMap(curMap, isLoading = false)
        }
    }

    override fun clearCachedPosts(tag: ForumRepositoryTag) {
        // Empty maps are written rather than null, and loading is cleared for both the group and
        // the filter views.
        cachedGroupPosts(tag).value = GroupPostsMap(mapOf(), false)
        cachedGroupPostsPerFilter(tag).value = GroupPostsMapByFilter(mapOf(), false)
    }

    override suspend fun markActivitiesAsRead(item: ActivityFeedItem) {

        // A bundled item stands for several ids, and all of them are marked. A single item marks
        // only its own id.
        val itemsToMark = item.bundledIds ?: listOf(item.id)

        //Update the local items
        val currentFeedOnDb = activityFeedState.value.feed
        // The local update runs only when the state already holds a feed. cachedActivityFeed is
        // rebuilt from that feed and not from the previous cache.
        currentFeedOnDb?.let {
            cachedActivityFeed = it.map { feedItem ->
                if (itemsToMark.contains(feedItem.id)) {
                    feedItem.copy(unread = false)
                } else {
                    feedItem
                }
            }
            // The unread count is recomputed from the updated list, and this happens before the
            // server call is made.
            activityFeedState.value = activityFeedState.value.copy(
                feed = cachedActivityFeed,
                unreadCount = cachedActivityFeed?.count { it.unread } ?: 0,
            )
        }

        //Send to server
        forumApi.markActivityFeedItemAsRead(
            MarkActivityAsReadRequest(
                ids = itemsToMark,
                sessionToken = sessionTokenHolder.getSessionToken()
            )
        )
    }

    override fun resetActivityFeedState() {
        // Writes back the initial value from the field declaration. Only the state flow changes;
        // cachedActivityFeed is kept.
        activityFeedState.value = ActivityFeedState(false, null, null, null)
    }

    override fun clearGetPostsCache() {
        // Only the combined-post TTL cache is cleared. The group and filter StateFlows keep their
        // contents.
        getPostsCache.clear()
        Log.d("ForumManager", "GetPosts cache cleared")
    }
    //endregion

    override suspend fun getTopics(): List<String>{
        // Topics are read from the first stored user. With no users, or with no topics set, the
        // result is an empty list.
        return cloudUserDao.getAllUsers().firstOrNull()?.forumSelectedTopics.orEmpty()
    }
}
