// Part of the replacement backend (see BackendServer): the forum. Groups come from its data file
// (content.json: ids 35 to 44, one per leap); profiles, posts, comments, likes, reports and alerts
// live in memory. A post is a root comment with its thread; "replies" counts the thread's other
// comments. A banned e-mail gets "banned" (with reason and bannedUntil) from every forum call.
// Every profile may join the parent panel; the user record keeps the join, and the profile reports it.
package com.zalnenor.tww.eight.backend

import com.google.gson.JsonObject

internal class Forum(private val groups: List<JsonObject>, private val joinedUserPanel: (sub: String) -> Boolean) {

    private class Profile(
        val uid: Int,
        val sub: String,
        var displayName: String?,
        var avatar: String,
        var notificationsEnabled: Boolean,
        val joined: MutableSet<Int>
    )

    private class Post(val id: Int, val groupId: Int, val authorSub: String, val createdAt: Long, val rootId: Int, var views: Int)

    private class Comment(
        val id: Int,
        val postId: Int,
        val groupId: Int,
        val authorSub: String,
        var subject: String,
        var message: String,
        val replyTo: Int?,
        val date: Long,
        var disabled: Boolean = false,
        val likes: MutableMap<String, Long> = mutableMapOf(),
        var reports: Int = 0
    )

    private class Activity(
        val id: Int,
        val recipientSub: String,
        val type: Int,
        val postId: Int,
        val author: String?,
        var unread: Boolean = true
    )

    private val profiles = mutableMapOf<String, Profile>()
    private val avatars = mutableMapOf<String, ByteArray>()
    private val posts = mutableMapOf<Int, Post>()
    private val comments = mutableMapOf<Int, Comment>()
    private val activities = mutableListOf<Activity>()
    private val bans = mutableMapOf<String, JsonObject>()
    private var nextId = 1

    fun ban(email: String, reason: String?, bannedUntil: Long?) {
        bans[email] = json("reason" to reason, "bannedUntil" to bannedUntil)
    }

    fun avatar(file: String): ByteArray = avatars[file] ?: throw HttpError(404, "not_found")

    fun handle(request: Request, caller: Caller): Any {
        val body = request.body
        val route = request.method + " " + request.path.drop(1).joinToString("/")
        bans[caller.email]?.takeIf { ban -> ban.get("bannedUntil").let { it.isJsonNull || it.asLong > now() } }
            ?.let { throw HttpError(403, "banned", it) }
        if (route == "POST register") return register(caller)
        val profile = profiles[caller.sub] ?: throw HttpError(404, "not_registered")
        return when (route) {
            "POST profile/delete" -> profileJson(profile).also { profiles.remove(caller.sub) }
            "GET profile" -> json(
                "profile" to profileJson(profile),
                "joinedGroupIds" to profile.joined.sorted(),
                "activityFeed" to activities.filter { it.recipientSub == profile.sub }.sortedByDescending { it.id }.map(::activityJson)
            )
            "POST profile" -> updateProfile(request, profile)
            "POST groups/query" -> json("all" to groups.filter { body.bool("joinedOnly") != true || it.requiredInt("groupId") in profile.joined })
            "POST groups/subscribe" -> group(body.requiredInt("groupId")).let {
                profile.joined.add(it)
                json("groupId" to it, "subscribed" to true)
            }
            "POST groups/unsubscribe" -> group(body.requiredInt("groupId")).let {
                profile.joined.remove(it)
                json("groupId" to it, "subscribed" to false)
            }
            "POST posts" -> createPost(body, profile)
            "POST posts/update" -> own(body.requiredInt("commentId"), profile).let {
                it.subject = body.required("subject")
                it.message = body.required("message")
                commentJson(it, profile)
            }
            "POST posts/query" -> queryPosts(body, profile)
            "POST posts/get" -> post(body.requiredInt("postId")).let {
                it.views++
                postJson(it, profile)
            }
            "POST comments" -> createComment(body, profile)
            "POST comments/update" -> own(body.requiredInt("commentId"), profile).let {
                it.message = body.required("message")
                commentJson(it, profile)
            }
            "POST comments/state" -> JsonObject().also { own(body.requiredInt("commentId"), profile).disabled = body.bool("disabled") == true }
            "POST comments/delete" -> JsonObject().also { delete(own(body.requiredInt("commentId"), profile)) }
            "POST comments/query" -> queryComments(request, profile)
            "POST reports" -> JsonObject().also { comment(body.requiredInt("commentId")).reports++ }
            "POST likes" -> JsonObject().also { like(comment(body.requiredInt("commentId")), body.bool("isLiked") == true, profile) }
            "POST activity/read" -> JsonObject().also {
                val ids = body.getAsJsonArray("ids").map { it.asInt }
                activities.filter { it.recipientSub == profile.sub && it.id in ids }.forEach { it.unread = false }
            }
            else -> throw HttpError(404, "not_found")
        }
    }

    private fun register(caller: Caller): JsonObject {
        if (profiles.containsKey(caller.sub)) throw HttpError(409, "already_registered")
        val profile = Profile(nextId++, caller.sub, null, "", true, mutableSetOf())
        profiles[caller.sub] = profile
        return profileJson(profile)
    }

    private fun group(groupId: Int): Int =
        groupId.takeIf { id -> groups.any { it.int("groupId") == id } } ?: throw HttpError(404, "group_not_found")

    private fun post(postId: Int): Post = posts[postId] ?: throw HttpError(404, "post_not_found")

    private fun comment(commentId: Int): Comment = comments[commentId] ?: throw HttpError(404, "comment_not_found")

    private fun own(commentId: Int, profile: Profile): Comment =
        comment(commentId).takeIf { it.authorSub == profile.sub } ?: throw HttpError(403, "not_owner")

    private fun updateProfile(request: Request, profile: Profile): JsonObject {
        val body = request.body
        body.str("name")?.let { profile.displayName = it.trim().ifEmpty { throw HttpError(400, "missing_name") } }
        body.getAsJsonObject("newAvatar")?.let { avatar ->
            val file = "${profile.uid}-${nextId++}.${avatar.str("type") ?: "jpeg"}"
            avatars[file] = avatar.getAsJsonArray("avatar").map { it.asInt.toByte() }.toByteArray()
            profile.avatar = "http://" + request.exchange.requestHeaders.getFirst("Host") + "/forum/avatars/" + file
        }
        // The user's forum notification choice.
        body.bool("antiSpamResponse")?.let { profile.notificationsEnabled = it }
        return profileJson(profile)
    }

    private fun profileJson(profile: Profile): JsonObject {
        val own = comments.values.filter { it.authorSub == profile.sub }
        return json(
            "uid" to profile.uid, "avatar" to profile.avatar, "display_name" to profile.displayName,
            "likes" to own.sumOf { it.likes.size }, "comment_count" to own.count { comments[posts[it.postId]?.rootId] != it },
            "post_count" to posts.values.count { it.authorSub == profile.sub }, "user_panel_joined" to joinedUserPanel(profile.sub),
            "user_panel_can_be_joined" to true, "notifications_enabled" to profile.notificationsEnabled
        )
    }

    private fun notify(recipientSub: String, type: Int, comment: Comment, from: Profile) {
        if (recipientSub == from.sub || profiles[recipientSub]?.notificationsEnabled == false) return
        activities.add(Activity(nextId++, recipientSub, type, comment.postId, from.displayName))
    }

    private fun createPost(body: JsonObject, profile: Profile): JsonObject {
        val groupId = group(body.requiredInt("groupId"))
        val post = Post(nextId++, groupId, profile.sub, now(), nextId++, 0)
        comments[post.rootId] = Comment(post.rootId, post.id, groupId, profile.sub, body.required("subject"), body.required("message"), null, post.createdAt)
        posts[post.id] = post
        return postJson(post, profile)
    }

    private fun createComment(body: JsonObject, profile: Profile): JsonObject {
        val post = post(body.requiredInt("postId"))
        val parent = body.int("replyTo")?.let { id -> comment(id).takeIf { it.postId == post.id } ?: throw HttpError(400, "invalid_reply") }
        val comment = Comment(nextId++, post.id, post.groupId, profile.sub, "", body.required("message"), parent?.id, now())
        comments[comment.id] = comment
        // Server values of the alert types: 5 a comment on your post, 4 a reply to your comment.
        notify(post.authorSub, 5, comment, profile)
        if (parent != null && parent.authorSub != post.authorSub) notify(parent.authorSub, 4, comment, profile)
        return commentJson(comment, profile)
    }

    private fun like(comment: Comment, isLiked: Boolean, profile: Profile) {
        if (!isLiked) {
            comment.likes.remove(profile.sub)
        } else if (comment.likes.put(profile.sub, now()) == null) {
            notify(comment.authorSub, 7, comment, profile)
        }
    }

    /**
     * Deleting a post's root comment deletes the post; any other comment goes with its replies.
     */
    private fun delete(comment: Comment) {
        val post = posts.getValue(comment.postId)
        if (post.rootId == comment.id) {
            posts.remove(post.id)
            comments.values.removeAll { it.postId == post.id }
            activities.removeAll { it.postId == post.id }
        } else {
            comments.values.filter { it.replyTo == comment.id }.forEach(::delete)
            comments.remove(comment.id)
        }
    }

    private fun replyCount(post: Post) = comments.values.count { it.postId == post.id && it.id != post.rootId }

    private fun postJson(post: Post, viewer: Profile): JsonObject {
        val root = comments.getValue(post.rootId)
        return json(
            "id" to post.id, "fid" to post.groupId, "uid" to (profiles[post.authorSub]?.uid ?: 0), "views" to post.views,
            "replies" to replyCount(post), "createdAt" to post.createdAt, "isOwn" to (post.authorSub == viewer.sub),
            "closed" to root.disabled, "liked" to root.likes.containsKey(viewer.sub), "post" to commentJson(root, viewer, false)
        )
    }

    private fun commentJson(comment: Comment, viewer: Profile, withReplies: Boolean = true): JsonObject {
        val author = profiles[comment.authorSub]
        val replies = if (!withReplies) emptyList() else comments.values.filter { it.replyTo == comment.id }.sortedBy { it.id }.map { commentJson(it, viewer) }
        return json(
            "id" to comment.id, "fid" to comment.groupId, "uid" to (author?.uid ?: 0), "tid" to comment.postId,
            "author" to (author?.displayName ?: "Deleted user"), "subject" to comment.subject, "message" to comment.message,
            "avatar" to author?.avatar, "replyTo" to comment.replyTo, "comments" to replies, "date" to comment.date,
            "isOwn" to (comment.authorSub == viewer.sub), "tyl_pnumtyls" to comment.likes.size
        )
    }

    /**
     * sortBy is "<key>_desc" or "<key>_asc" with key date, comments or likedate (the viewer's own
     * like time).
     */
    private fun <T> sortAndPage(items: List<T>, sortBy: String, page: Int, key: (String, T) -> Long): List<T> {
        val sortKey = sortBy.substringBeforeLast("_")
        val sorted = items.sortedBy { key(sortKey, it) }.let { if (sortBy.endsWith("_desc")) it.reversed() else it }
        return sorted.drop((page - 1).coerceAtLeast(0) * PAGE_SIZE).take(PAGE_SIZE)
    }

    private fun queryPosts(body: JsonObject, viewer: Profile): List<JsonObject> {
        val groupId = body.int("groupId")
        val visible = posts.values.filter { post ->
            val root = comments.getValue(post.rootId)
            (groupId == null || post.groupId == groupId) && (!root.disabled || post.authorSub == viewer.sub) &&
                when (body.str("filterBy")) {
                    "my_posts" -> post.authorSub == viewer.sub
                    "my_comments" -> comments.values.any { it.postId == post.id && it.id != post.rootId && it.authorSub == viewer.sub }
                    "my_likes" -> root.likes.containsKey(viewer.sub)
                    else -> true
                }
        }
        return sortAndPage(visible, body.str("sortBy") ?: "date_desc", body.int("page") ?: 1) { key, post ->
            val root = comments.getValue(post.rootId)
            when (key) {
                "comments" -> replyCount(post).toLong()
                "likedate" -> root.likes[viewer.sub] ?: 0L
                else -> post.createdAt * 1_000_000 + post.id
            }
        }.map { postJson(it, viewer) }
    }

    private fun queryComments(request: Request, viewer: Profile): List<JsonObject> {
        val post = post(request.body.requiredInt("postId"))
        val rootId = request.query["rootCommentId"]?.toInt() ?: post.rootId
        val top = comments.values.filter { it.postId == post.id && it.id != rootId && (it.replyTo == null || it.replyTo == rootId) }
        return sortAndPage(top, request.body.str("sortBy") ?: "date_asc", request.body.int("page") ?: 1) { _, comment ->
            comment.date * 1_000_000 + comment.id
        }.map { commentJson(it, viewer) }
    }

    private fun activityJson(activity: Activity) = json(
        "id" to activity.id, "type" to activity.type, "unread" to activity.unread, "author" to activity.author,
        "postId" to activity.postId
    )

    companion object {
        private const val PAGE_SIZE = 20
    }
}
