/*
 * Reads and writes a diary's picture list for Moshi. fromJson first checks for a string token. If
 * it finds one, it parses that string's text by calling itself on a new reader. Otherwise it
 * builds one AwsDiaryPicture per array object, in array order. toJson always writes a real array,
 * never the string form.
 */
package com.zalnenor.tww.eight.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.zalnenor.tww.eight.models.diary.AwsDiaryPicture
import okio.Buffer

/**
 * A diary's photos: a JSON array of {id, filename, lastUpdated}, also accepted when the backend
 * sends that array as a string.
 */
class AwsDiaryPictureListAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): List<AwsDiaryPicture> {
        if (reader.peek() == JsonReader.Token.STRING) {
            // The outer reader has already consumed the string, so the recursive call reads only
            // the text placed in the okio Buffer.
            return fromJson(JsonReader.of(Buffer().writeUtf8(reader.nextString())))
        }
        val pictures = mutableListOf<AwsDiaryPicture>()
        reader.beginArray()
        while (reader.hasNext()) {
            // A missing id or filename becomes an empty string, and the picture is still added.
            var id = ""
            var filename = ""
            var lastUpdated: Long? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> id = reader.nextString()
                    "filename" -> filename = reader.nextString()
                    "lastUpdated" -> lastUpdated =
                        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextLong()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            pictures.add(AwsDiaryPicture(id, filename, lastUpdated))
        }
        reader.endArray()
        return pictures
    }

    /**
     * A null lastUpdated is written as null, or dropped when serializeNulls is off.
     */
    @ToJson
    fun toJson(writer: JsonWriter, pictures: List<AwsDiaryPicture>) {
        writer.beginArray()
        pictures.forEach {
            writer.beginObject()
                .name("id").value(it.id)
                .name("filename").value(it.filename)
                .name("lastUpdated").value(it.lastUpdated)
                .endObject()
        }
        writer.endArray()
    }
}
