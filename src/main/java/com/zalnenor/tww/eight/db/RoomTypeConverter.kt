/*
 * Turns object and list fields of Room entities into JSON text columns and back, using one Gson
 * instance. Each public function is one direction of a pair for a single type. All of them
 * delegate to toJson or fromJson, which return null straight away for null input. BabyDao_Impl,
 * for instance, uses the AwsDiaryData and AwsDbPlay list pairs for its diaryEntries and
 * playedGames columns.
 */
package com.zalnenor.tww.eight.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnenor.tww.eight.models.AwsDbPlay
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.amplify_models.CloudSharedUserData
import com.zalnenor.tww.eight.models.amplify_models.CloudUserReceipt
import com.zalnenor.tww.eight.models.amplify_models.ContentState
import com.zalnenor.tww.eight.models.amplify_models.Device
import com.zalnenor.tww.eight.models.amplify_models.SurveyState
import com.zalnenor.tww.eight.models.diary.AwsDiaryData

/**
 * Stores the object columns of CloudUser and Baby as JSON text. null is stored as SQL NULL and
 * read back as null.
 */
@ProvidedTypeConverter
class RoomTypeConverter {

    /**
     * One Gson instance serves every column this converter handles.
     */
    private val gson = Gson()

    /**
     * Serializes by the value's runtime class, so an empty list becomes the text [] rather than
     * NULL.
     */
    private fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken subclass keeps T's full generic type, so List<Baby> text is parsed
     * into Baby objects rather than Gson's generic maps. Reified T is what lets one shared helper
     * do that for every pair.
     */
    private inline fun <reified T> fromJson(json: String?): T? =
        json?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    @TypeConverter
    fun toReceiptJson(value: CloudUserReceipt?): String? = toJson(value)

    @TypeConverter
    fun fromReceiptJson(json: String?): CloudUserReceipt? = fromJson(json)

    @TypeConverter
    fun toDeviceJson(value: Device?): String? = toJson(value)

    @TypeConverter
    fun fromDeviceJson(json: String?): Device? = fromJson(json)

    /**
     * A whole list goes into one column. Reading it back yields new Baby objects, not rows of the
     * Baby table.
     */
    @TypeConverter
    fun toBabyListJson(value: List<Baby>?): String? = toJson(value)

    @TypeConverter
    fun fromBabyListJson(json: String?): List<Baby>? = fromJson(json)

    @TypeConverter
    fun toSharedDataJson(value: CloudSharedUserData?): String? = toJson(value)

    @TypeConverter
    fun fromSharedDataJson(json: String?): CloudSharedUserData? = fromJson(json)

    /**
     * For example, listOf("a", "b") is stored as ["a","b"] and read back as an equal list.
     */
    @TypeConverter
    fun toStringListJson(value: List<String>?): String? = toJson(value)

    @TypeConverter
    fun fromStringListJson(json: String?): List<String>? = fromJson(json)

    @TypeConverter
    fun toContentStateListJson(value: List<ContentState>?): String? = toJson(value)

    @TypeConverter
    fun fromContentStateListJson(json: String?): List<ContentState>? = fromJson(json)

    @TypeConverter
    fun toSurveyStateListJson(value: List<SurveyState>?): String? = toJson(value)

    @TypeConverter
    fun fromSurveyStateListJson(json: String?): List<SurveyState>? = fromJson(json)

    @TypeConverter
    fun toDiaryListJson(value: List<AwsDiaryData>?): String? = toJson(value)

    @TypeConverter
    fun fromDiaryListJson(json: String?): List<AwsDiaryData>? = fromJson(json)

    @TypeConverter
    fun toPlayListJson(value: List<AwsDbPlay>?): String? = toJson(value)

    @TypeConverter
    fun fromPlayListJson(json: String?): List<AwsDbPlay>? = fromJson(json)
}
