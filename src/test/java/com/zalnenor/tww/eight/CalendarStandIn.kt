/*
 * Routes every call on the first path segment of its URI. All state lives in the two public
 * collections, so a test can read back exactly what the app wrote.
 */
package com.zalnenor.tww.eight

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/** Answers the calendar queries with one calendar, keeps the inserted events and reminders and deletes events by id. */
class CalendarStandIn : ContentProvider() {
    val events = mutableMapOf<Long, ContentValues>()
    val reminders = mutableListOf<ContentValues>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection ?: emptyArray())
        // The row's three values must line up with the projection, because MatrixCursor rejects a
        // row whose length differs from its column count. Any other path returns an empty cursor.
        if (uri.pathSegments.first() == "calendars") cursor.addRow(arrayOf<Any>(1L, "Phone", 1))
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        if (uri.pathSegments.first() == "reminders") {
            reminders += values!!
            return ContentUris.withAppendedId(uri, reminders.size.toLong())
        }
        // Event ids are the map size plus one, so the first event gets 1. The reminder URI
        // likewise ends with the list's new size.
        val id = events.size + 1L
        events[id] = values!!
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Reports 1 only when an event with the URI's trailing id was present; reminders are never
     * removed.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        if (events.remove(ContentUris.parseId(uri)) != null) 1 else 0

    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
