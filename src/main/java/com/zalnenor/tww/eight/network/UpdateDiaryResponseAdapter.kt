/*
 * Converts UpdateDiaryResponse for Moshi. Reading takes only id and _version and skips every other
 * key. Writing uses the same two key names.
 */
package com.zalnenor.tww.eight.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * The backend's answer to a diary entry update: the entry's cloud id and its new version.
 */
data class UpdateDiaryResponse(val id: String, val version: Int?)

class UpdateDiaryResponseAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): UpdateDiaryResponse {
        // A missing id gives an empty string. A missing or null _version gives null.
        var id = ""
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "id" -> id = reader.nextString()
                "_version" -> version = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return UpdateDiaryResponse(id, version)
    }

    @ToJson
    fun toJson(writer: JsonWriter, response: UpdateDiaryResponse) {
        // A null version is written as null, or dropped when serializeNulls is off.
        writer.beginObject().name("id").value(response.id).name("_version").value(response.version).endObject()
    }
}
