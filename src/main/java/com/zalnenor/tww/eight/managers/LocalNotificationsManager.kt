/*
 * Declares scheduling and cancelling of local notifications; scheduleNotification takes a Long
 * time, an optional payload type and id, and returns a nullable Int.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.community.ScheduledContent

interface LocalNotificationsManager {

    suspend fun scheduleTrialNotifications()

    suspend fun scheduleAllNotifications()

    fun scheduleCommunityScheduleNotifications(scheduledContent: List<ScheduledContent>)

    fun scheduleNotification(date: Long, title: String, content: String, payloadType: String?, payloadId: String?): Int?

    fun cancelAllNotifications()

    suspend fun resetAllNotifications()
}
