/*
 * Converts ForumPost objects to and from JSON with Moshi, and renames several properties in the
 * JSON: groupId is "fid", profileId is "uid", commentCount is "replies", isLiked is "liked" and
 * comment is "post". fromJson reads the object key by key into nullable locals and builds the
 * ForumPost only once all ten keys have been seen. toJson writes all ten keys in a fixed order.
 * The delegate adapters are fetched from Moshi once, at construction, and both directions share
 * them.
 */
package com.zalnenor.tww.eight.models.amplify_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForumPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForumPost>() {
    /**
     * selectName returns each name's position in this list, so the numbered branches in fromJson
     * depend on this order. Moving a name without renumbering its branch would store its value in
     * the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fid", "uid", "views", "replies", "createdAt", "isOwn", "closed", "liked", "post")
    /**
     * This one Int adapter serves id, fid, uid, views and replies, and the Boolean adapter below
     * serves isOwn, closed and liked.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdAt")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOwn")
    private val forumCommentAdapter: JsonAdapter<ForumComment> = moshi.adapter(ForumComment::class.java, emptySet(), "comment")

    /**
     * The capacity of 31 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 9 for "ForumPost" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ForumPost").append(')')
    }

    override fun fromJson(reader: JsonReader): ForumPost {
        // Each local stays null until its key is read, which is how keys absent from the JSON are
        // detected after the loop.
        var id: Int? = null
        var groupId: Int? = null
        var profileId: Int? = null
        var views: Int? = null
        var commentCount: Int? = null
        var createdAt: Long? = null
        var isOwn: Boolean? = null
        var closed: Boolean? = null
        var isLiked: Boolean? = null
        var comment: ForumComment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read again and the later value replaces the earlier
            // one. A JSON null for a known key throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> groupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "fid", reader)
                2 -> profileId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId", "uid", reader)
                3 -> views = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views", reader)
                4 -> commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount", "replies", reader)
                5 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                6 -> isOwn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOwn", "isOwn", reader)
                7 -> closed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closed", "closed", reader)
                8 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked", "liked", reader)
                9 -> comment = forumCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "post", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The locals are checked only after the closing brace, so a missing key throws
        // missingProperty naming both the property and its JSON key. For example, a post without
        // "replies" fails on commentCount.
        reader.endObject()
        return ForumPost(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "fid", reader),
            profileId = profileId ?: throw Util.missingProperty("profileId", "uid", reader),
            views = views ?: throw Util.missingProperty("views", "views", reader),
            commentCount = commentCount ?: throw Util.missingProperty("commentCount", "replies", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            isOwn = isOwn ?: throw Util.missingProperty("isOwn", "isOwn", reader),
            closed = closed ?: throw Util.missingProperty("closed", "closed", reader),
            isLiked = isLiked ?: throw Util.missingProperty("isLiked", "liked", reader),
            comment = comment ?: throw Util.missingProperty("comment", "post", reader)
        )
    }

    /**
     * Every property is written, including false flags, so the output always carries all ten keys
     * that fromJson requires.
     */
    override fun toJson(writer: JsonWriter, value_: ForumPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("fid")
        intAdapter.toJson(writer, value_.groupId)
        writer.name("uid")
        intAdapter.toJson(writer, value_.profileId)
        writer.name("views")
        intAdapter.toJson(writer, value_.views)
        writer.name("replies")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("isOwn")
        booleanAdapter.toJson(writer, value_.isOwn)
        writer.name("closed")
        booleanAdapter.toJson(writer, value_.closed)
        writer.name("liked")
        booleanAdapter.toJson(writer, value_.isLiked)
        writer.name("post")
        forumCommentAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
