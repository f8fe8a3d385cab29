/*
 * Converts a Baby to and from the backend's child object for Moshi. fromJson matches keys through
 * a prebuilt Options table and fills local variables that start at defaults. The Baby is built
 * only after the whole object is read. The nested played-games array is read by readPlayedGames.
 * toJson writes the nine keys in the same order as the table, with gender mapped through
 * Gender.toAwsFormat and the due date through dueDateServerString.
 */
package com.zalnenor.tww.eight.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.zalnenor.tww.eight.models.AwsDbPlay
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.Baby.Companion.dueDateServerString
import com.zalnenor.tww.eight.models.Gender
import com.zalnenor.tww.eight.util.dateFromServerDateString
import com.zalnenor.tww.eight.util.nextNullableBoolean
import com.zalnenor.tww.eight.util.nextNullableString
import java.util.Date

/**
 * A baby as the backend keeps a child: "id" is the cloud id, "sex" the AWS gender name and
 * "dueDate" a server date string. Local-only fields keep their defaults; diary entries are not
 * part of the child record.
 */
class BabyAdapter {

    /**
     * Each name's position here is its branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "sex", "dueDate", "owner", "_version", "imageUrl", "playedGames", "isShared"
    )

    @FromJson
    fun fromJson(reader: JsonReader): Baby {
        var cloudId: String? = null
        var name = ""
        var gender = Gender.Unknown.index
        // Used when dueDate is absent, null or gives null from dateFromServerDateString: the
        // moment of parsing, in epoch milliseconds.
        var dueDate = Date().time
        var owner: String? = null
        // version stays 1 when _version is absent. A null _version makes nextInt throw.
        var version = 1
        var imageUrl: String? = null
        var playedGames: List<AwsDbPlay>? = null
        var isShared: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and does not consume it, hence
            // skipName before skipValue in the else branch.
            when (reader.selectName(options)) {
                0 -> cloudId = reader.nextNullableString()
                1 -> name = reader.nextNullableString() ?: ""
                // The first Gender whose AWS form has this name is stored by index. An unmatched
                // name gives Unknown, and a null sex leaves the default, which is also Unknown.
                2 -> reader.nextNullableString()?.let { sex ->
                    gender = (Gender.entries.firstOrNull { Gender.toAwsFormat(it).name == sex } ?: Gender.Unknown).index
                }
                3 -> reader.nextNullableString()?.dateFromServerDateString()?.let { dueDate = it.time }
                4 -> owner = reader.nextNullableString()
                5 -> version = reader.nextInt()
                6 -> imageUrl = reader.nextNullableString()
                7 -> playedGames = readPlayedGames(reader)
                // isShared stays null when the key is absent or null.
                8 -> isShared = reader.nextNullableBoolean()
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // isLegacy is always false for a baby read from the backend.
        return Baby(
            name = name,
            dueDate = dueDate,
            gender = gender,
            cloudId = cloudId,
            owner = owner,
            version = version,
            imageUrl = imageUrl,
            playedGames = playedGames,
            isShared = isShared,
            isLegacy = false
        )
    }

    /**
     * Gives null for a JSON null and a list otherwise, so an empty array yields an empty list
     * rather than null.
     */
    private fun readPlayedGames(reader: JsonReader): List<AwsDbPlay>? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val games = mutableListOf<AwsDbPlay>()
        reader.beginArray()
        while (reader.hasNext()) {
            // A missing playtimeId or playId reads as 0. Other keys of each entry are skipped.
            var playtimeId = 0
            var playId = 0
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "playtimeId" -> playtimeId = reader.nextInt()
                    "playId" -> playId = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            games.add(AwsDbPlay(playtimeId, playId))
        }
        reader.endArray()
        return games
    }

    @ToJson
    fun toJson(writer: JsonWriter, baby: Baby) {
        writer.beginObject()
        writer.name("id").value(baby.cloudId)
        writer.name("name").value(baby.name)
        // Gender.from turns the stored index back into a Gender before its AWS name is taken, the
        // reverse of the lookup in fromJson.
        writer.name("sex").value(Gender.toAwsFormat(Gender.from(baby.gender)).name)
        writer.name("dueDate").value(baby.dueDateServerString())
        writer.name("owner").value(baby.owner)
        writer.name("_version").value(baby.version)
        writer.name("imageUrl").value(baby.imageUrl)
        // The name goes first, then either nullValue or the array, so null playedGames and an
        // empty list stay distinct in the output.
        writer.name("playedGames")
        val games = baby.playedGames
        if (games == null) {
            writer.nullValue()
        } else {
            writer.beginArray()
            games.forEach { writer.beginObject().name("playtimeId").value(it.playtimeId).name("playId").value(it.playId).endObject() }
            writer.endArray()
        }
        // Null fields such as cloudId, owner, imageUrl or isShared appear as null, or are dropped
        // when the writer's serializeNulls is off.
        writer.name("isShared").value(baby.isShared)
        writer.endObject()
    }
}
