/*
 * Drives TwwFirebaseMessagingService directly, after a full app start so the app's graph is ready.
 * push() wraps key–value pairs in a RemoteMessage, and each test feeds messages or tokens to the
 * service's callbacks. The notifications shown are read back from the shadowed
 * NotificationManager. The token test swaps the service's RemoteNotificationsManager for a
 * recording delegate before any token arrives.
 */
package com.zalnenor.tww.eight.service

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.service.push.TwwFirebaseMessagingService
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val shownNotifications
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun startService(): TwwFirebaseMessagingService {
        AppStarter.start()
        return Robolectric.setupService(TwwFirebaseMessagingService::class.java)
    }

    /**
     * Every message gets the same id, "m1", and the same sender; only the data differs.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm").setMessageId("m1").setData(mapOf(*data)).build()

    @Test
    fun pushWithTitleAndMessageShowsANotificationThatOpensTheAppWithItsPayload() {
        val service = startService()
        service.onMessageReceived(push("title" to "Hello", "message" to "A new interview", "payloadType" to "interview"))
        service.onMessageReceived(push("title" to "Hello", "message" to "A new week starts", "payloadType" to "poll"))

        // Two pushes leave a single notification carrying the second message's text and payload,
        // so the test expects the second to replace the first.
        val notification = shownNotifications.single()
        assertEquals("Hello", notification.extras.getCharSequence("android.title").toString())
        assertEquals("A new week starts", notification.extras.getCharSequence("android.text").toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertEquals("poll", opened.getStringExtra("payloadType"))
    }

    @Test
    fun appsFlyerUninstallPushIsDropped() {
        startService().onMessageReceived(
            push("af-uinstall-tracking" to "true", "title" to "Hello", "message" to "Hidden")
        )

        // The uninstall-tracking key alone suppresses the message, even though it also has a title
        // and a message.
        assertEquals(0, shownNotifications.size)
    }

    @Test
    fun newTokenIsStoredAndReportedOnlyWhenItChanged() {
        val service = startService()
        val reported = mutableListOf<String>()
        val real = service.remoteNotificationsManager
        // Kotlin delegation forwards every other member to the real manager; only token reports
        // are captured.
        service.remoteNotificationsManager = object : RemoteNotificationsManager by real {
            override suspend fun onPushTokenChanged(token: String) {
                // Reports may arrive on another thread, so every access to the list takes its
                // lock.
                synchronized(reported) { reported.add(token) }
            }
        }

        service.onNewToken("token-1")
        // The repeated "token-1" must not be reported a second time.
        service.onNewToken("token-1")
        service.onNewToken("token-2")

        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to 5 seconds until two reports arrive; it does not fail by itself on
        // timeout, the assertion below does.
        while (synchronized(reported) { reported.size } < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // The extra pause gives a wrongly reported third token time to show up before the
        // comparison.
        Thread.sleep(100)
        // Sorting ignores the arrival order; the expected list is already in sorted order.
        assertEquals(listOf("token-1", "token-2"), synchronized(reported) { reported.sorted() })
        // The stored token is the latest one received.
        assertEquals("token-2", app.component.get(SharedPreferenceManager::class.java).getFCMToken())
    }
}
