/*
 * Checks that alarms scheduled through LocalNotificationsManager show the right notification when
 * they fire. The getters read live shadow state from AlarmManager and NotificationManager on each
 * access, so every call sees the current alarms and notifications. fire() finds an alarm by the
 * "content" extra of its saved intent, sends its PendingIntent and then runs the main looper so
 * the notification is posted. The tests then read the title, the text and the intent the
 * notification opens.
 */
package com.zalnenor.tww.eight.service

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.managers.LocalNotificationsManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.LocalizableContent
import com.zalnenor.tww.eight.models.community.Poll
import com.zalnenor.tww.eight.models.community.PollAnswer
import com.zalnenor.tww.eight.models.community.ScheduledContent
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalAlarmsTest {

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val manager get() = app.component.get(LocalNotificationsManager::class.java)
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
    private val shownNotifications
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Fires the scheduled alarm whose intent carries [content] and returns the notification it shows. */
    private fun fire(content: String): android.app.Notification {
        // first throws when no scheduled alarm carries this text. The !! assumes every scheduled
        // alarm has a PendingIntent.
        alarms.map { it.operation!! }.first { shadowOf(it).savedIntent.getStringExtra("content") == content }.send()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails on zero or on several notifications, so one firing must show exactly one.
        return shownNotifications.single()
    }

    @Test
    fun leapAlarmOutlivesTheNextStartAndShowsItsLeapNotification() {
        AppStarter.prepareHost()
        runBlocking {
            app.component.get(BabyDao::class.java)
                .insertBaby(Baby(name = "Mia", isSelected = true, isShared = null, isLegacy = false))
        }
        AppStarter.start()
        runBlocking { manager.scheduleAllNotifications() }
        // A start with a baby reschedules the community alarms, cancelling theirs first.
        AppStarter.start()

        // The leap alarm from scheduleAllNotifications must still be scheduled after the second
        // start for this lookup to succeed.
        val notification = fire("Leap 1 of Mia starts")

        // "android.title" and "android.text" are the keys Notification.EXTRA_TITLE and EXTRA_TEXT
        // use in the extras bundle.
        assertEquals("Alarm", notification.extras.getCharSequence("android.title").toString())
        assertEquals("Leap 1 of Mia starts", notification.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun communityAlarmShowsItsPollNotificationThatOpensThePoll() {
        AppStarter.start()
        // One empty answer object fills both answer slots; only the poll id matters to the
        // assertions.
        val answer = PollAnswer(LocalizableContent())
        val poll = Poll("poll-7", answer, answer, 1, null)
        manager.scheduleCommunityScheduleNotifications(
            listOf(ScheduledContent(Date(System.currentTimeMillis() + 60_000), poll, null))
        )

        val notification = fire("Share your opinion in a new poll.")

        assertEquals("New poll", notification.extras.getCharSequence("android.title").toString())
        // The content intent must reopen SplashActivity with the payload type and the poll's id
        // ("poll-7") as extras.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertEquals("poll", opened.getStringExtra("payloadType"))
        assertEquals("poll-7", opened.getStringExtra("payloadId"))
    }
}
