/*
 * Sends every forum operation to the USER_API endpoint through one private helper, call, which
 * writes the request object as JSON with Moshi, sends it with the given method and path, and reads
 * the answer into the requested type. The public methods only choose the method, path, body and
 * answer type. List answers use a parameterized List type, and answers without a body use a null
 * type, which gives Unit. A failed call stays a failed Result, and forumFailure swaps the
 * backend's "already_registered" and "banned" errors for the app's own forum exceptions.
 */
package com.zalnenor.tww.eight.network.amplify

import com.amplifyframework.api.ApiCategory
import com.amplifyframework.api.rest.HttpMethod
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zalnenor.tww.eight.models.amplify_models.AlreadyRegisteredToForumException
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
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
import java.lang.reflect.Type

/**
 * newBuilder makes a separate Moshi, so adding the reflective factory here leaves the injected
 * instance unchanged.
 */
class ForumApiImpl(
    private val api: ApiCategory,
    moshi: Moshi
) : ForumApi {

    // Models without a hand-written adapter are read by reflection.
    private val moshi = moshi.newBuilder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Sends no body. A success is read as the new forum profile, and a backend
     * "already_registered" error arrives as AlreadyRegisteredToForumException.
     */
    override suspend fun registerToForum(): Result<ForumProfile> =
        call(HttpMethod.POST, "/forum/register", null, ForumProfile::class.java)

    override suspend fun deleteForumUser(sessionToken: String?): Result<ForumProfile> =
        call(HttpMethod.POST, "/forum/profile/delete", null, ForumProfile::class.java)

    /**
     * The empty check runs only on a successful answer, so transport and backend failures pass
     * through unchanged.
     */
    override suspend fun getForumGroups(body: GetForumGroupsRequest, allowEmptyResponse: Boolean): Result<ForumGroupsContainer> =
        call<ForumGroupsContainer>(HttpMethod.POST, "/forum/groups/query", body, ForumGroupsContainer::class.java)
            .mapCatching {
                // Example: if the all list is empty and allowEmptyResponse is false, the result
                // fails with NoSuchElementException. If allowEmptyResponse is true, the empty
                // container is returned as is.
                if (it.all.isEmpty() && !allowEmptyResponse) throw NoSuchElementException("No forum groups")
                it
            }

    override suspend fun getForumProfile(): Result<ForumProfileResponse> =
        call(HttpMethod.GET, "/forum/profile", null, ForumProfileResponse::class.java)

    override suspend fun updateForumProfile(body: UpdateForumProfileRequest): Result<ForumProfile> =
        call(HttpMethod.POST, "/forum/profile", body, ForumProfile::class.java)

    override suspend fun createPost(body: CreateForumPostRequest): Result<ForumPost> =
        call(HttpMethod.POST, "/forum/posts", body, ForumPost::class.java)

    override suspend fun updatePost(body: UpdateForumPostRequest): Result<ForumComment> =
        call(HttpMethod.POST, "/forum/posts/update", body, ForumComment::class.java)

    /**
     * A null answer type makes call give Unit without reading the response, so any body the
     * backend returns is ignored.
     */
    override suspend fun updateForumPostCommentState(body: UpdateForumPostCommentStateRequest): Result<Unit> =
        call(HttpMethod.POST, "/forum/comments/state", body, null)

    override suspend fun deleteComment(body: DeleteCommentRequest): Result<Unit> =
        call(HttpMethod.POST, "/forum/comments/delete", body, null)

    override suspend fun reportPost(body: ReportPostRequest): Result<Unit> =
        call(HttpMethod.POST, "/forum/reports", body, null)

    override suspend fun likePost(body: LikePostRequest): Result<Unit> =
        call(HttpMethod.POST, "/forum/likes", body, null)

    override suspend fun subscribeToGroup(body: GroupSubscriptionRequest): Result<GroupSubscriptionResponse> =
        call(HttpMethod.POST, "/forum/groups/subscribe", body, GroupSubscriptionResponse::class.java)

    /**
     * Takes the same request type as subscribeToGroup; only the path differs.
     */
    override suspend fun unsubscribeToGroup(body: GroupSubscriptionRequest): Result<GroupSubscriptionResponse> =
        call(HttpMethod.POST, "/forum/groups/unsubscribe", body, GroupSubscriptionResponse::class.java)

    override suspend fun createComment(body: CreateCommentRequest): Result<ForumComment> =
        call(HttpMethod.POST, "/forum/comments", body, ForumComment::class.java)

    override suspend fun updateComment(body: UpdateCommentRequest): Result<ForumComment> =
        call(HttpMethod.POST, "/forum/comments/update", body, ForumComment::class.java)

    /**
     * listOf here is the private helper below, not the standard one, so the answer is read as a
     * JSON array of posts.
     */
    override suspend fun getPosts(body: GetPostsRequest): Result<List<ForumPost>> =
        call(HttpMethod.POST, "/forum/posts/query", body, listOf(ForumPost::class.java))

    override suspend fun getPost(body: GetPostRequest): Result<ForumPost> =
        call(HttpMethod.POST, "/forum/posts/get", body, ForumPost::class.java)

    /**
     * rootCommentId goes in the query string, not the body; for example, 42 is sent as the string
     * "42".
     */
    override suspend fun getComments(body: GetCommentsRequest, rootCommentId: Int): Result<List<ForumComment>> =
        call(
            HttpMethod.POST, "/forum/comments/query", body, listOf(ForumComment::class.java),
            mapOf("rootCommentId" to rootCommentId.toString())
        )

    override suspend fun markActivityFeedItemAsRead(body: MarkActivityAsReadRequest): Result<Unit> =
        call(HttpMethod.POST, "/forum/activity/read", body, null)

    /**
     * Builds the List<type> generic type that Moshi needs to pick a list adapter; a bare Class
     * would read a single object.
     */
    private fun listOf(type: Type): Type = Types.newParameterizedType(List::class.java, type)

    /**
     * A null type reads no body and gives Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(
        method: HttpMethod,
        path: String,
        body: Any?,
        type: Type?,
        query: Map<String, String>? = null
    ): Result<T> =
        api.request(method, USER_API, path, body?.let { moshi.adapter<Any>(it.javaClass).toJson(it) }, query)
            .mapCatching { if (type == null) Unit as T else moshi.adapter<T>(type).fromJson(it)!! }
            .recoverCatching { throw forumFailure(it) }

    /**
     * Runs inside recoverCatching, so whatever it returns is thrown again and the Result stays
     * failed; it only chooses which exception the caller sees.
     */
    private fun forumFailure(throwable: Throwable): Throwable {
        // Anything that is not a BackendException, such as a network or JSON error, passes on
        // unchanged.
        val backendException = throwable as? BackendException ?: return throwable
        // Chooses by the backend's error code. "banned" reads the error body as BannedFailure and
        // falls back to the original exception when the body parses to null; any other code keeps
        // the original.
        return when (backendException.error) {
            "already_registered" -> AlreadyRegisteredToForumException()
            "banned" -> moshi.adapter(BannedFailure::class.java).fromJson(backendException.body) ?: backendException
            else -> backendException
        }
    }
}
