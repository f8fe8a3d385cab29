/*
 * Declares the forum operations as suspend functions, each returning a Result. They cover
 * registration and profile, groups and subscriptions, posts, comments, likes, reports and the
 * activity feed. Most take a single request object and yield the backend model the call produces,
 * or Unit when only success or failure matters.
 */
package com.zalnenor.tww.eight.network.amplify

import com.zalnenor.tww.eight.models.amplify_models.CreateCommentRequest
import com.zalnenor.tww.eight.models.amplify_models.CreateForumPostRequest
import com.zalnenor.tww.eight.models.amplify_models.DeleteCommentRequest
import com.zalnenor.tww.eight.models.amplify_models.ForumComment
import com.zalnenor.tww.eight.models.amplify_models.ForumGroupsContainer
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.ForumProfile
import com.zalnenor.tww.eight.models.amplify_models.ForumProfileResponse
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

/**
 * Forum calls, made as the signed-in user. A banned user's calls fail with BannedFailure;
 * registering twice fails with AlreadyRegisteredToForumException.
 */
interface ForumApi {
    /**
     * Takes no request, since the call acts for the signed-in user, and yields the new forum
     * profile.
     */
    suspend fun registerToForum(): Result<ForumProfile>

    /**
     * Unlike the other calls it takes a nullable session token instead of a request object, and it
     * yields a ForumProfile.
     */
    suspend fun deleteForumUser(sessionToken: String?): Result<ForumProfile>

    /**
     * allowEmptyResponse is passed alongside the request body as a separate per-call flag.
     */
    suspend fun getForumGroups(body: GetForumGroupsRequest, allowEmptyResponse: Boolean): Result<ForumGroupsContainer>

    /**
     * Yields a ForumProfileResponse, a different type from the ForumProfile returned by
     * registration and profile updates.
     */
    suspend fun getForumProfile(): Result<ForumProfileResponse>

    suspend fun updateForumProfile(body: UpdateForumProfileRequest): Result<ForumProfile>

    suspend fun createPost(body: CreateForumPostRequest): Result<ForumPost>

    /**
     * Yields a ForumComment, not a ForumPost.
     */
    suspend fun updatePost(body: UpdateForumPostRequest): Result<ForumComment>

    /**
     * Yields Unit, so the Result tells only success or failure, as with deleteComment, reportPost,
     * likePost and markActivityFeedItemAsRead.
     */
    suspend fun updateForumPostCommentState(body: UpdateForumPostCommentStateRequest): Result<Unit>

    suspend fun deleteComment(body: DeleteCommentRequest): Result<Unit>

    suspend fun reportPost(body: ReportPostRequest): Result<Unit>

    suspend fun likePost(body: LikePostRequest): Result<Unit>

    /**
     * Subscribing and unsubscribing take the same request type and both yield a
     * GroupSubscriptionResponse.
     */
    suspend fun subscribeToGroup(body: GroupSubscriptionRequest): Result<GroupSubscriptionResponse>

    suspend fun unsubscribeToGroup(body: GroupSubscriptionRequest): Result<GroupSubscriptionResponse>

    suspend fun createComment(body: CreateCommentRequest): Result<ForumComment>

    suspend fun updateComment(body: UpdateCommentRequest): Result<ForumComment>

    /**
     * Yields a list of posts, while getPost yields a single post for its request.
     */
    suspend fun getPosts(body: GetPostsRequest): Result<List<ForumPost>>

    suspend fun getPost(body: GetPostRequest): Result<ForumPost>

    /**
     * The comments under the post's root comment, each with its replies.
     */
    suspend fun getComments(body: GetCommentsRequest, rootCommentId: Int): Result<List<ForumComment>>

    suspend fun markActivityFeedItemAsRead(body: MarkActivityAsReadRequest): Result<Unit>
}
