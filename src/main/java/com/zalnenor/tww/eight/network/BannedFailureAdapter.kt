/*
 * Converts the backend's ban answer to and from BannedFailure for Moshi. Reading keeps only reason
 * and bannedUntil, accepts null for both, and skips every other key, including error, whose value
 * is never checked. Writing puts the fixed error value back.
 */
package com.zalnenor.tww.eight.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure

/**
 * The backend's ban answer: {"error": "banned", "reason": ..., "bannedUntil": seconds or null}.
 */
class BannedFailureAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): BannedFailure {
        var reason: String? = null
        // bannedUntil stays null both when the key is absent and when it is an explicit null.
        var bannedUntil: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "reason" -> reason = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                "bannedUntil" -> bannedUntil = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return BannedFailure(reason, bannedUntil)
    }

    @ToJson
    fun toJson(writer: JsonWriter, failure: BannedFailure) {
        // error is always written as "banned", whatever the source JSON held, so reading and then
        // writing can change that field.
        writer.beginObject()
            .name("error").value("banned")
            .name("reason").value(failure.reason)
            .name("bannedUntil").value(failure.bannedUntil)
            .endObject()
    }
}
