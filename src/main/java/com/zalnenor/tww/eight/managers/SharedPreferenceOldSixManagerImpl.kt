/*
 * Reads data left in an older preference file and still writes a few keys there: the language
 * choice, legacy babies, diaries and sleep entries, consent, calendar ids and a notification list.
 * Every list read goes through getList, which turns a missing or unparseable value into an empty
 * list instead of failing. Each writer replaces the whole stored array under its key.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.zalnenor.tww.eight.pojo.Baby
import com.zalnenor.tww.eight.pojo.Diary
import com.zalnenor.tww.eight.pojo.DiarySleep
import com.zalnenor.tww.eight.pojo.PushNotification
import com.zalnenor.tww.eight.util.Languages
import java.lang.reflect.Type

/**
 * Lists are stored as JSON arrays, one key per list.
 */
class SharedPreferenceOldSixManagerImpl(
    private val context: Context,
    private val gson: Gson,
    private val prefs: SharedPreferences,
) : SharedPreferenceOldSixManager {

    /**
     * With no stored choice, the device language is used when the app supports it, else English.
     */
    override fun getLanguage(): String =
        prefs.getString(LANGUAGE, null)
            ?: context.resources.configuration.locales[0].language.takeIf { Languages.hasLanguage(it) }
            ?: Languages.english.code

    /**
     * Each TypeToken names the element type that Gson builds, since getList cannot know T at
     * runtime.
     */
    override fun getOldBabies(): List<Baby> = getList(BABIES, object : TypeToken<List<Baby>>() {}.type)

    override fun getOldDiaries(): List<Diary> = getList(DIARIES, object : TypeToken<List<Diary>>() {}.type)

    override fun getOldDiarySleeps(): List<DiarySleep> =
        getList(DIARY_SLEEPS, object : TypeToken<List<DiarySleep>>() {}.type)

    override fun isGdprConsentGiven(): Boolean = prefs.getBoolean(GDPR_CONSENT, false)

    /**
     * Returns a mutable copy. Changing it does not touch the stored value until the list is passed
     * to addCalendarIDs.
     */
    override fun getCalendarIDs(): MutableList<Long> =
        getList<Long>(CALENDAR_IDS, object : TypeToken<List<Long>>() {}.type).toMutableList()

    /**
     * Replaces the stored ids with ids, so an empty list clears them.
     */
    override fun addCalendarIDs(ids: List<Long>) {
        prefs.edit().putString(CALENDAR_IDS, gson.toJson(ids)).apply()
    }

    @Synchronized
    override fun addNotification(notification: PushNotification) {
        // Reads the list, appends at the end and writes it back under the instance lock, so two
        // calls on this object do not drop each other's entry. An unreadable stored list is read
        // as empty and then overwritten with just the new notification.
        val notifications = getList<PushNotification>(
            NOTIFICATIONS,
            object : TypeToken<List<PushNotification>>() {}.type
        ) + notification
        prefs.edit().putString(NOTIFICATIONS, gson.toJson(notifications)).apply()
    }

    /**
     * A missing or unreadable value gives an empty list.
     */
    private fun <T> getList(key: String, type: Type): List<T> {
        val json = prefs.getString(key, null) ?: return emptyList()
        return try {
            // filterNotNull drops null array elements, so for example [a,null,b] becomes two
            // items. A JSON null value makes fromJson return null, which becomes an empty list.
            // JsonParseException also covers Gson's syntax errors.
            gson.fromJson<List<T>>(json, type)?.filterNotNull() ?: emptyList()
        } catch (e: JsonParseException) {
            emptyList()
        }
    }

    companion object {
        private const val LANGUAGE = "language"
        private const val BABIES = "babies"
        private const val DIARIES = "diaries"
        private const val DIARY_SLEEPS = "diary_sleeps"
        private const val GDPR_CONSENT = "gdpr_consent"
        private const val CALENDAR_IDS = "calendar_ids"
        private const val NOTIFICATIONS = "notifications"
    }
}
