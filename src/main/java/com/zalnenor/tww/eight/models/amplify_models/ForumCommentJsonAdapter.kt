/*
 * Converts ForumComment to and from JSON with Moshi. fromJson matches each key against a fixed
 * option table, reads the value with a per-type sub-adapter and records in mask0 whether the one
 * defaulted property, isOwn, was present. It then calls the constructor directly, or through the
 * defaults constructor found by reflection and cached in constructorRef. toJson writes the
 * properties back under the same JSON names. Replies go through a list adapter whose elements are
 * ForumComment, so nested comments are read and written recursively.
 */
package com.zalnenor.tww.eight.models.amplify_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ForumCommentJsonAdapter(moshi: Moshi) : JsonAdapter<ForumComment>() {
    /**
     * The order here sets the index that selectName returns, and it must match the when branches
     * in fromJson; for example "fid" is index 1 and fills groupId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fid", "uid", "tid", "author",
            "subject", "message", "avatar", "replyTo", "comments", "date", "isOwn",
            "tyl_pnumtyls")

    /**
     * This one adapter serves every non-null Int property: id, groupId, profileId, postId and
     * likes.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "author")

    /**
     * It is the same String type as stringAdapter but typed as nullable, so a JSON null for avatar
     * is stored instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * javaObjectType asks for the boxed Integer type, so replyTo may hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "replyTo")

    /**
     * The element type is ForumComment, so Moshi hands back an adapter for this class and each
     * nested comment is decoded recursively.
     */
    private val listOfForumCommentAdapter: JsonAdapter<List<ForumComment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ForumComment::class.java),
                    emptySet(), "replies")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOwn")

    /**
     * Caches the reflective constructor lookup; Volatile makes a found constructor visible to
     * other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ForumComment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ForumComment)"

    override fun fromJson(reader: JsonReader): ForumComment {
        var id: Int? = null
        var groupId: Int? = null
        var profileId: Int? = null
        var postId: Int? = null
        var author: String? = null
        var subject: String? = null
        var message: String? = null
        var avatar: String? = null
        var replyTo: Int? = null
        var replies: List<ForumComment>? = null
        var date: Long? = null
        // Starts at the declared default false rather than null, so isOwn!! below cannot fail even
        // when the key is absent.
        var isOwn: Boolean? = false
        var likes: Int? = null
        // Each set bit means "use the default" for the parameter at that position; all bits start
        // set, and only bit 11 (isOwn) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        // When a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, naming both the property and the JSON key; a
                // key that is absent is only caught after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> groupId =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("groupId", "fid",
                                reader)
                2 -> profileId = intAdapter.fromJson(reader) ?: throw unexpectedNull("profileId",
                        "uid", reader)
                3 -> postId =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("postId", "tid", reader)
                4 -> author = stringAdapter.fromJson(reader) ?: throw unexpectedNull("author",
                        "author", reader)
                5 -> subject = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subject",
                        "subject", reader)
                6 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                        "message", reader)
                // For these nullable fields, an absent key and an explicit null both leave null.
                7 -> avatar = nullableStringAdapter.fromJson(reader)
                8 -> replyTo = nullableIntAdapter.fromJson(reader)
                9 -> replies = listOfForumCommentAdapter.fromJson(reader) ?: throw
                unexpectedNull("replies", "comments", reader)
                10 -> date =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
                11 -> {
                    isOwn = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isOwn",
                            "isOwn", reader)
                    // Clears bit 11 (0x800): -1 and 0xfffff7ff gives 0xfffff7ff, which marks isOwn
                    // as supplied.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 ->
                    likes = intAdapter.fromJson(reader) ?: throw unexpectedNull("likes",
                            "tyl_pnumtyls", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask matches only when isOwn was read; then every argument is known and no
        // reflection is needed.
        if (mask0 == 0xfffff7ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ForumComment(
                    id = id ?: throw missingProperty("id", "id", reader),
                    groupId = groupId ?: throw missingProperty("groupId", "fid", reader),
                    profileId = profileId ?: throw missingProperty("profileId", "uid", reader),
                    postId = postId ?: throw missingProperty("postId", "tid", reader),
                    author = author ?: throw missingProperty("author", "author", reader),
                    subject = subject ?: throw missingProperty("subject", "subject", reader),
                    message = message ?: throw missingProperty("message", "message", reader),
                    avatar = avatar,
                    replyTo = replyTo,
                    replies = replies ?: throw missingProperty("replies", "comments", reader),
                    date = date ?: throw missingProperty("date", "date", reader),
                    isOwn = isOwn!!,
                    likes = likes ?: throw missingProperty("likes", "tyl_pnumtyls", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") // Will be non-null after the constructor has been called.
            val constructor = this.constructorRef ?: ForumComment::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Long::class.java,
                    Boolean::class.java,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                    .also { this.constructorRef = it }
            // There are 15 slots: 13 properties, then the default mask and the marker that the
            // defaults constructor takes.
            val arguments = arrayOfNulls<Any?>(15)
            arguments[0] = id ?: throw missingProperty("id", "id", reader)
            arguments[1] = groupId ?: throw missingProperty("groupId", "fid", reader)
            arguments[2] = profileId ?: throw missingProperty("profileId", "uid", reader)
            arguments[3] = postId ?: throw missingProperty("postId", "tid", reader)
            arguments[4] = author ?: throw missingProperty("author", "author", reader)
            arguments[5] = subject ?: throw missingProperty("subject", "subject", reader)
            arguments[6] = message ?: throw missingProperty("message", "message", reader)
            arguments[7] = avatar
            arguments[8] = replyTo
            arguments[9] = replies ?: throw missingProperty("replies", "comments", reader)
            arguments[10] = date ?: throw missingProperty("date", "date", reader)
            // Here this holds the initial false, and the constructor ignores it because bit 11 is
            // still set, so it applies its own default.
            arguments[11] = isOwn
            arguments[12] = likes ?: throw missingProperty("likes", "tyl_pnumtyls", reader)
            // With the mask still -1, the constructor uses defaults for every parameter that has
            // one; only isOwn has one.
            arguments[13] = mask0
            arguments[14] = null
            // Required properties were checked above, so a missing one throws missingProperty
            // before the reflective call.
            return constructor.newInstance(*arguments)
        }
    }

    /**
     * Writes every property under the JSON names fromJson reads, so the output can be parsed back
     * by this adapter; isOwn is always written even when false.
     */
    override fun toJson(writer: JsonWriter, value_: ForumComment?) {
        if (value_ == null) {
            // A null top-level value is rejected; callers that need null must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("fid")
        intAdapter.toJson(writer, value_.groupId)
        writer.name("uid")
        intAdapter.toJson(writer, value_.profileId)
        writer.name("tid")
        intAdapter.toJson(writer, value_.postId)
        writer.name("author")
        stringAdapter.toJson(writer, value_.author)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("replyTo")
        nullableIntAdapter.toJson(writer, value_.replyTo)
        writer.name("comments")
        // Each reply is written through this same adapter, so the whole thread tree is serialized.
        listOfForumCommentAdapter.toJson(writer, value_.replies)
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.name("isOwn")
        booleanAdapter.toJson(writer, value_.isOwn)
        writer.name("tyl_pnumtyls")
        intAdapter.toJson(writer, value_.likes)
        writer.endObject()
    }
}
