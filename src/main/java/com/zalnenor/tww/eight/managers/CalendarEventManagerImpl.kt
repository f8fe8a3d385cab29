/*
 * Puts one-hour calendar entries on the device marking when each baby reaches each leap, and
 * removes them again. createCalendarEvents works out each entry's time from the baby's age and the
 * leap's start day, then inserts it through addCalendarEvent, which also adds a reminder and
 * records the new row ID in eventIDList; the list is then persisted through
 * sharedPreferenceOldSixManager. removeCalendarEvents reloads the stored IDs and deletes each one,
 * then sweeps the calendar with deleteAllAppEvents for matching entries that were never recorded,
 * and finally stores an empty list. The create, remove, reset and sweep operations do nothing
 * unless both read and write calendar permissions are granted.
 */
package com.zalnenor.tww.eight.managers

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.extensions.addHoursToDate
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * context supplies both the string resources for titles and the content resolver used for every
 * calendar query, insert and delete.
 */
class CalendarEventManagerImpl @Inject constructor(
    private val context: Context,
    private val leapsManager: LeapsManager,
    private val babyManager: BabyManager,
    private val logger: Logging,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager
) : CalendarEventManager {

    override suspend fun createCalendarEvents() {
        if (checkCalendarPermissions().not()) return

        val leaps = leapsManager.getAllLeaps()
        leaps.forEach { leap ->
            val leapDayMilli = TimeUnit.DAYS.toMillis(leap.startDay.toLong())
            val babies = babyManager.getAllBabies()
            babies.forEach { baby ->
                if (baby.millisecondsOld < leapDayMilli) {
                    // Example: a leap with startDay 10 gives 864,000,000 ms; a baby 3 days
                    // (259,200,000 ms) old gets 604,800,000 ms, so the entry falls seven days from
                    // now before addHoursToDate is applied. Babies already past the leap day get
                    // no entry.
                    val timeUntilLeap = leapDayMilli - baby.millisecondsOld
                    val time = Calendar.getInstance().timeInMillis
                    val eventTime = addHoursToDate(time + timeUntilLeap, 12)
                    // The end is derived from whatever addHoursToDate returns, so every entry is
                    // exactly EVENT_DURATION long, which is what deleteAllAppEvents later matches
                    // on.
                    val eventEndTime = eventTime + EVENT_DURATION
                    // The resource is formatted with the leap id, and the baby's name only appears
                    // if that string contains the literal "[NAME]" placeholder.
                    val title = context.getString(R.string.calendar_title, leap.id)
                        .replace("[NAME]", baby.name)
                    addCalendarEvent(title, eventTime, eventEndTime)
                }
            }
        }

        // Persists the whole in-memory list, so it also holds any IDs added since
        // removeCalendarEvents last cleared it.
        sharedPreferenceOldSixManager.addCalendarIDs(eventIDList)
    }

    override fun removeCalendarEvents() {
        if (checkCalendarPermissions().not()) return

        // Replaces the in-memory list with the stored one, so entries created in an earlier app
        // session can still be deleted.
        eventIDList = sharedPreferenceOldSixManager.getCalendarIDs()

        for (i in eventIDList.indices) removeCalendarEvent(eventIDList[i])
        // The IDs just deleted are passed as exceptions so the sweep does not try them again; it
        // only catches matching entries whose IDs were never stored.
        deleteAllAppEvents(eventIDList)
        eventIDList.clear()
        // Storing the empty list makes hasCalendarEvents report false and lets the next create
        // start from nothing.
        sharedPreferenceOldSixManager.addCalendarIDs(eventIDList)
    }

    fun deleteAllAppEvents(except: List<Long>) {
        if (checkCalendarPermissions().not()) return

        val projection = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND
        )

        // Localized titles to test against. [LEAP_ID] will be replaced.
        val localizedTitles = arrayOf(
            "is entering leap [LEAP_ID]",      // English
            "påbegynder spring [LEAP_ID]",     // Danish
            "beginnt mit Sprung [LEAP_ID]",    // German
            "entre dans le bond [LEAP_ID]",    // French
            "sta per iniziare lo scatto [LEAP_ID]", // Italian
            "ちゃんが [LEAP_ID] 回目のリープに入ります", // Japanese
            "begint aan sprong [LEAP_ID]",   // Dutch
            "está entrando no salto [LEAP_ID]", // Portuguese
            "är på väg att ta språng [LEAP_ID]", // Swedish
            "sıçrama [LEAP_ID] içerisine giriyor", // Turkish
            "将进入飞跃 [LEAP_ID]",           // Chinese
            "está entrando al salto [LEAP_ID]", // Spanish
            "memasuki lompatan [LEAP_ID]",    // Indonesian
            "начинает скачок [LEAP_ID]",      // Russian
            "도약 [LEAP_ID]에 진입하는"        // Korean
        )

        // Counts successful deletions across all 150 queries (15 templates times leaps 1 to 10).
        var manuallyDeletedCount = 0
        for (titleTemplate in localizedTitles) {
            for (i in 1..10) { // Leaps 1 through 10
                // Example: the English template with i = 3 gives the pattern "% is entering leap
                // 3". With no trailing wildcard, the title must end with that phrase, so the
                // pattern for leap 1 never matches "... leap 10". The leading "% " needs at least
                // a space before the phrase.
                val specificTitle = titleTemplate.replace("[LEAP_ID]", i.toString())

                // Create a selection query to find events with titles that end with our specific string.
                val selection = "${CalendarContract.Events.TITLE} LIKE ?"
                // The '%' wildcard matches any set of characters before our specific title part.
                val selectionArgs = arrayOf("% $specificTitle")

                context.contentResolver.query(
                    CalendarContract.Events.CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )?.use { cursor ->
                    val eventIdColumn = cursor.getColumnIndex(CalendarContract.Events._ID)
                    val titleColumn = cursor.getColumnIndex(CalendarContract.Events.TITLE)
                    val startTimeColumn = cursor.getColumnIndex(CalendarContract.Events.DTSTART)
                    val endTimeColumn = cursor.getColumnIndex(CalendarContract.Events.DTEND)

                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(eventIdColumn)
                        val title = cursor.getString(titleColumn)
                        val startTime = cursor.getLong(startTimeColumn)
                        val endTime = cursor.getLong(endTimeColumn)

                        // Only entries whose length equals EVENT_DURATION exactly are deleted, so
                        // same-titled entries that a user has lengthened or shortened are left in
                        // place.
                        val durationInMillis = endTime - startTime

                        // Check if the duration matches our 1-hour event duration
                        if (durationInMillis == EVENT_DURATION) {
                            // Skip events listed in the exceptions.
                            if (except.contains(eventId).not()) {
                                val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                                val deleted = context.contentResolver.delete(deleteUri, null, null)
                                // delete returns the number of rows removed, and 0 means the entry
                                // was not removed.
                                if (deleted > 0) {
                                    manuallyDeletedCount++
                                    logger.log("Deleted event: '$title' (ID: $eventId)")
                                } else {
                                    logger.log("Failed to delete event ID: $eventId")
                                }
                            }
                        }
                    }
                }
            }
        }
        logger.log("Total app events deleted: $manuallyDeletedCount")
    }

    /**
     * Reads only the stored IDs and never queries the calendar, so it stays true even if the user
     * has deleted the entries by hand.
     */
    override fun hasCalendarEvents(): Boolean =
        sharedPreferenceOldSixManager.getCalendarIDs().isNotEmpty()

    override suspend fun resetCalendarEvents() {
        if (checkCalendarPermissions().not()) return

        // Removal must come first: it reloads and clears eventIDList, so the following create
        // persists only the fresh IDs.
        removeCalendarEvents()
        createCalendarEvents()
    }

    private fun addCalendarEvent(title: String, startTime: Long, endTime: Long) {
        // Null when permissions are missing or no calendar exists, and the insert then falls back
        // to calendar ID 1.
        val calId = getDefaultCalendarId(context)

        val values = ContentValues()
        values.put(CalendarContract.Events.DTSTART, startTime)
        values.put(CalendarContract.Events.DTEND, endTime)
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.CALENDAR_ID, calId ?: 1L) // Fallback to 1
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

        // The returned URI ends with the new row's ID; if the insert returns null, no ID is
        // recorded and no reminder is added.
        val eventIdSegment = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)?.lastPathSegment
        if (eventIdSegment != null) {
            val id = eventIdSegment.toLong()
            eventIDList.add(id)

            // Alert reminder one minute before the entry starts.
            setCalendarReminder(context.contentResolver, 1, id)
        }
    }

    private fun setCalendarReminder(cr: ContentResolver, timeBefore: Int, eventId: Long) {
        val values = ContentValues()
        values.put(CalendarContract.Reminders.MINUTES, timeBefore)
        values.put(CalendarContract.Reminders.EVENT_ID, eventId)
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        cr.insert(CalendarContract.Reminders.CONTENT_URI, values)

        // Reads the event's reminders back only to log the first minutes value; the cursor is
        // closed by hand below.
        val c = CalendarContract.Reminders.query(cr, eventId, arrayOf(CalendarContract.Reminders.MINUTES))

        if (c.moveToFirst()) logger.log("calendar" + c.getInt(c.getColumnIndex(CalendarContract.Reminders.MINUTES)))

        c.close()
    }

    // Remove a calendar event.
    private fun removeCalendarEvent(eventID: Long) {
        val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID)
        // deletedRows is 0 when the entry is already gone, for example after removal in the
        // calendar app.
        val deletedRows = context.contentResolver.delete(eventUri, null, null)
        logger.log(TAG, "Deleted $deletedRows calendar entry.")
    }

    /**
     * Both permissions are required because the same code paths query as well as insert and
     * delete.
     */
    private fun checkCalendarPermissions() = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED

    // Find the primary calendar on the user's phone, or else the first one.
    private fun getDefaultCalendarId(context: Context): Long? {
        if (!checkCalendarPermissions()) return null

        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.IS_PRIMARY
        )
        // Primary calendars sort first, then lowest ID, so the first row is the primary calendar
        // if one is flagged, otherwise the lowest-numbered one.
        val sortOrder = "${CalendarContract.Calendars.IS_PRIMARY} DESC, ${CalendarContract.Calendars._ID} ASC"
        // Set inside the use block, so it stays null if the query returns no cursor or no rows.
        var calendarId: Long? = null // Use null to signify "not found"

        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID)
                val nameIndex = cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
                calendarId = cursor.getLong(idIndex)
                val displayName = cursor.getString(nameIndex)
                logger.log("Found default/primary Calendar: '$displayName' with ID: $calendarId")
            } else {
                logger.log("No calendars found on device.")
            }
        }
        return calendarId
    }

    /**
     * Shared state: addCalendarEvent appends to it, createCalendarEvents persists it, and
     * removeCalendarEvents reloads, empties and persists it.
     */
    private var eventIDList: MutableList<Long> = mutableListOf()

    /**
     * EVENT_DURATION sets each entry's end and is also the length the sweep matches, so changing
     * it leaves entries made with the old length out of the sweep.
     */
    companion object {
        const val TAG = "TWW_CalendarManager"
        // One hour.
        const val EVENT_DURATION = 3600000L
        const val DAYS_BEFORE = 4
    }
}
