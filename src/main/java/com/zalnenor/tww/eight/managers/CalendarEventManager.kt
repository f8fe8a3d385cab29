/*
 * Declares creating, removing, checking and resetting the app's calendar events; only create and
 * reset suspend.
 */
package com.zalnenor.tww.eight.managers

interface CalendarEventManager {

    suspend fun createCalendarEvents()

    fun removeCalendarEvents()

    fun hasCalendarEvents(): Boolean

    suspend fun resetCalendarEvents()
}
