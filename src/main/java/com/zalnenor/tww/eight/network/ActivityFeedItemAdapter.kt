/*
 * Maps a forum alert between the backend's flat JSON and ActivityFeedItem for Moshi. Reading walks
 * the object one field at a time, skips unknown names, and keeps a default for any field that is
 * absent or null. The item is built only after endObject. Writing emits the same five keys. The
 * activity type goes through ForumActivityType's server-value mapping in both directions.
 */
package com.zalnenor.tww.eight.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.zalnenor.tww.eight.models.amplify_models.ActivityFeedItem
import com.zalnenor.tww.eight.ui.community.forum.activity_feed.ForumActivityType

/**
 * A forum alert as the backend sends it: the activity type is its numeric server value, and the
 * post id is a flat field.
 */
class ActivityFeedItemAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): ActivityFeedItem {
        var id = 0
        var type = 0
        var unread = false
        var author: String? = null
        var postId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null is consumed and the default kept, so the typed nextInt, nextBoolean and
            // nextString calls below never meet a null token.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                continue
            }
            when (name) {
                "id" -> id = reader.nextInt()
                "type" -> type = reader.nextInt()
                "unread" -> unread = reader.nextBoolean()
                "author" -> author = reader.nextString()
                "postId" -> postId = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // ExtraDetails is always created, even when postId is null.
        return ActivityFeedItem(
            id = id,
            activityType = ForumActivityType.fromServerValue(type),
            unread = unread,
            author = author,
            extraDetails = ActivityFeedItem.ExtraDetails(postId)
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, item: ActivityFeedItem) {
        // A null author or postId is written as JSON null, or the key is dropped when the writer's
        // serializeNulls is off.
        writer.beginObject()
            .name("id").value(item.id)
            .name("type").value(ForumActivityType.toServerValue(item.activityType))
            .name("unread").value(item.unread)
            .name("author").value(item.author)
            .name("postId").value(item.extraDetails?.postId)
            .endObject()
    }
}
