/*
 * Schedules local reminders through AlarmManager and stores the ids of scheduled alarms in
 * SharedPreferenceManager so they can be cancelled later. Leap reminders are computed for each
 * leap and baby from the leap's start day and the baby's age. Community reminders fire at the date
 * of each future poll or interview. Both paths go through scheduleNotification, and cancelling
 * rebuilds the matching PendingIntent from a stored id. The full-access LiveData chooses between
 * the trial set and the full set.
 */
package com.zalnenor.tww.eight.managers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.extensions.addHoursToDate
import com.zalnenor.tww.eight.models.Leap
import com.zalnenor.tww.eight.models.community.ScheduledContent
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocalNotificationsManagerImpl @Inject constructor(
    val context: Context,
    private var sharedPreferenceManager: SharedPreferenceManager,
    private var leapsManager: LeapsManager,
    private var babyManager: BabyManager,
    private val accessManager: AccessManager,
    private val logging: Logging
) : LocalNotificationsManager {

    init {
        // observeForever keeps this observer for the instance's lifetime and runs it on every
        // emitted value. It reschedules only when access is granted and a schedule already exists,
        // so first-time scheduling is left to the callers.
        accessManager.getFullAccessLiveData().observeForever { hasAccess ->
            if (sharedPreferenceManager.hasScheduledNotifications() && hasAccess) {
                CoroutineScope(Dispatchers.Default).launch {
                    resetAllNotifications()
                }
            }
        }
    }

    override suspend fun scheduleTrialNotifications() {
        // Trial users get reminders only for leaps whose id is at most 4.
        val filteredLeaps = leapsManager.getAllLeaps().filter { it.id <= 4 }
        scheduleLeapNotifications(filteredLeaps)
    }

    override suspend fun scheduleAllNotifications() {
        scheduleLeapNotifications(leapsManager.getAllLeaps())
    }

    override fun scheduleCommunityScheduleNotifications(scheduledContent: List<ScheduledContent>) {
        val shouldSendInterviewNotification = sharedPreferenceManager.getInterviewCreationNotification()
        val shouldSendPollNotification = sharedPreferenceManager.getPollCreationNotification()

        // Earlier community alarms are cancelled first, so a new schedule replaces them instead of
        // adding to them.
        cancelNotifications(sharedPreferenceManager.getCommunityScheduleNotificationIds())

        val notificationIds = mutableListOf<Int?>()
        // Past content is skipped. An item that carries both a poll and an interview yields two
        // alarms at the same moment.
        val futureScheduledContent = scheduledContent.filter { it.date.time > System.currentTimeMillis() }

        for (content in futureScheduledContent) {
            val poll = content.poll
            val interview = content.interview
            val contentDate = content.date.time

            if (poll != null && shouldSendPollNotification) {
                val pushTitle = context.getString(R.string.remote_notification_poll_creation_title)
                val pushSubtitle = context.getString(R.string.remote_notification_poll_creation_subtitle)
                notificationIds.add(
                    scheduleNotification(
                        date = contentDate,
                        title = pushTitle,
                        content = pushSubtitle,
                        payloadType = "poll",
                        payloadId = poll.id
                    )
                )
            }
            if (interview != null && shouldSendInterviewNotification) {
                val pushTitle = context.getString(R.string.remote_notification_interview_creation_title)
                val pushSubtitle = context.getString(R.string.remote_notification_interview_creation_subtitle)
                notificationIds.add(
                    scheduleNotification(
                        date = contentDate,
                        title = pushTitle,
                        content = pushSubtitle,
                        payloadType = "interview",
                        payloadId = interview.id
                    )
                )
            }
        }

        // The stored list is replaced even when it is empty, so the next call cancels exactly what
        // this one scheduled.
        sharedPreferenceManager.setCommunityScheduleNotificationIds(notificationIds.filterNotNull())
    }

    private suspend fun scheduleLeapNotifications(filteredLeaps: List<Leap>) {
        val notificationIds = mutableListOf<Int?>()
        leaps@ for (leap in filteredLeaps) {
            val alarm = context.getString(R.string.alarm)
            val dayInMillis = TimeUnit.DAYS.toMillis(leap.startDay.toLong())
            for (baby in babyManager.getAllBabies()) {
                // Babies at or past the leap's start day get no reminder for that leap.
                if (baby.millisecondsOld >= dayInMillis) {
                    continue
                }
                // Example: startDay 35 and a baby 30 days old give remainDay of 5 days, so the
                // alarm lands 5 days from now, then passes through addHoursToDate with 11.
                val remainDay = dayInMillis - baby.millisecondsOld
                val date = Calendar.getInstance().timeInMillis + remainDay
                val timestamp = addHoursToDate(date, 11)
                // The [NAME] placeholder in the formatted text is replaced with the baby's name.
                val title = context.getString(R.string.calendar_title, leap.id).replace("[NAME]", baby.name)
                val notificationId = scheduleNotification(
                    date = timestamp,
                    title = alarm,
                    content = title,
                    payloadType = null,
                    payloadId = null
                )
                // Stop scheduling once an alarm could not be set
                if (notificationId == -1) {
                    // The ids collected so far are still stored below.
                    break@leaps
                }
                notificationIds.add(notificationId)
            }
        }
        // When no ids were collected, the earlier stored list is kept as it is.
        if (notificationIds.isNotEmpty()) {
            sharedPreferenceManager.setNotificationIds(notificationIds.filterNotNull())
        }
    }

    /**
     * Returns the request code used for the PendingIntent. If building or setting the alarm throws
     * IllegalStateException, it returns -1 instead and reports the exception to Crashlytics.
     */
    override fun scheduleNotification(date: Long, title: String, content: String, payloadType: String?, payloadId: String?): Int? {
        val intent = getIntent(title, content, payloadType, payloadId)
        // Ids range from 0 to below Int.MAX_VALUE, so they never equal the -1 failure marker.
        val alarmId = Random().nextInt(Int.MAX_VALUE)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        return try {
            val pendingIntent = getBroadcast(alarmId, intent)
            alarmManager?.set(AlarmManager.RTC_WAKEUP, date, pendingIntent)
            logging.log("Scheduling notification: $title $content on $date")

            alarmId
        } catch (ex: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            -1
        }
    }

    private fun cancelNotifications(notificationIds: List<Int>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        // Only the given ids are cancelled, on every API, so leap and community alarms each keep
        // theirs.
        for (id in notificationIds) {
            // PendingIntent matching ignores extras, so an intent with an empty title and content
            // still finds the alarm with the same request code and target class.
            val intent = getIntent("", "")
            alarmManager?.cancel(getBroadcast(id, intent))
        }
    }

    override fun cancelAllNotifications() {
        // Covers only the stored leap ids; community alarms stay scheduled.
        cancelNotifications(sharedPreferenceManager.getNotificationIds())
    }

    override suspend fun resetAllNotifications() {
        // Cancelling first avoids duplicate leap alarms, because the new alarms get new random
        // ids.
        cancelAllNotifications()
        // A null LiveData value counts as no access and picks the trial set.
        if (accessManager.getFullAccessLiveData().value == true) {
            scheduleAllNotifications()
        } else {
            scheduleTrialNotifications()
        }
    }

    /**
     * Every alarm targets Receiver on leap_channel with type -1. Payload extras are added only
     * when given, so leap alarms carry none.
     */
    private fun getIntent(title: String, content: String, payloadType: String? = null, payloadId: String? = null): Intent {
        val intent = Intent(context, Receiver::class.java).apply {
            putExtra("channel", "leap_channel")
            putExtra("type", -1)
            putExtra("title", title)
            putExtra("content", content)
            payloadType?.let { putExtra("payload_type", it) }
            payloadId?.let { putExtra("payload_id", it) }
        }
        return intent
    }

    private fun getBroadcast(id: Int, intent: Intent): PendingIntent {
        // All alarms share the same target, so the request code id is what tells them apart.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
