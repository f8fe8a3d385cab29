package com.zalnenor.tww.eight.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.zalnenor.tww.eight.models.amplify_models.ActivityFeedItem
import com.zalnenor.tww.eight.ui.community.forum.activity_feed.ForumActivityType

/**
 * A forum alert as the backend sends it: the activity type is its numeric server value, and the
 * post and group ids are flat fields.
 */
class ActivityFeedItemAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): ActivityFeedItem {
        var id = 0
        var type = 0
        var unread = false
        var author: String? = null
        var date = 0L
        var postId: Int? = null
        var groupId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue()
                continue
            }
            when (name) {
                "id" -> id = reader.nextInt()
                "type" -> type = reader.nextInt()
                "unread" -> unread = reader.nextBoolean()
                "author" -> author = reader.nextString()
                "date" -> date = reader.nextLong()
                "postId" -> postId = reader.nextInt()
                "groupId" -> groupId = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return ActivityFeedItem(
            id = id,
            activityType = ForumActivityType.fromServerValue(type),
            unread = unread,
            author = author,
            date = date,
            extraDetails = ActivityFeedItem.ExtraDetails(postId, groupId)
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, item: ActivityFeedItem) {
        writer.beginObject()
            .name("id").value(item.id)
            .name("type").value(ForumActivityType.toServerValue(item.activityType))
            .name("unread").value(item.unread)
            .name("author").value(item.author)
            .name("date").value(item.date)
            .name("postId").value(item.extraDetails?.postId)
            .name("groupId").value(item.extraDetails?.groupId)
            .endObject()
    }
}
