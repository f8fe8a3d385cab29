/*
 * Turns notification payloads into RemoteNotification values and hands them to registered
 * listeners, and keeps the FCM topic subscriptions in line with the preferences. A payload found
 * at app start is held in pendingNotification and offered to each listener as it registers, until
 * one handles it. Payloads that arrive while the app runs go to all current listeners at once.
 */
package com.zalnenor.tww.eight.managers

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.zalnenor.tww.eight.network.community.CommunityAPI
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Community pushes (new polls and interviews) are received through FCM topics, one per kind,
 * subscribed to according to the notification preferences.
 */
class RemoteNotificationsManagerImpl(
    private val communityApi: CommunityAPI,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val remoteConfigManager: FirebaseRemoteConfigManager,
    private val flavorManager: FlavorManager,
) : RemoteNotificationsManager {

    /**
     * The list is copy-on-write, so listeners can be added or removed while a dispatch is
     * iterating.
     */
    private val listeners = CopyOnWriteArrayList<RemoteNotificationsManagerListener>()

    /**
     * The notification the app was opened from, kept until a listener handles it.
     */
    @Volatile
    private var pendingNotification: RemoteNotification? = null

    override fun onAppStart(intent: Intent) {
        // An unknown or missing payloadType leaves any earlier pending notification unchanged.
        val type = RemoteNotificationType.from(intent.getStringExtra("payloadType")) ?: return
        pendingNotification = RemoteNotification(type, intent.getStringExtra("payloadId"))
    }

    override fun updateNotificationsInitial(token: String?) {
        // Nothing is subscribed without a token or in the monitor-only build.
        if (token == null || flavorManager.isStandaloneMonitorApp()) return
        try {
            val messaging = FirebaseMessaging.getInstance()
            // Each topic follows its preference both ways: with polls on and interviews off,
            // "polls" is subscribed and "interviews" unsubscribed.
            setTopic(messaging, TOPIC_POLLS, sharedPreferenceManager.getPollCreationNotification())
            setTopic(messaging, TOPIC_INTERVIEWS, sharedPreferenceManager.getInterviewCreationNotification())
        } catch (e: IllegalStateException) {
            // Firebase is not initialised; there is nothing to subscribe to.
        }
    }

    override suspend fun onPushTokenChanged(token: String) {
        updateNotificationsInitial(token)
    }

    override fun onReceivedMessageWhileActive(data: Map<String, String>): Boolean {
        val type = RemoteNotificationType.from(data["payloadType"]) ?: return false
        return dispatch(RemoteNotification(type, data["payloadId"]))
    }

    override fun addListener(listener: RemoteNotificationsManagerListener) {
        listeners.add(listener)
        pendingNotification?.let {
            // If the listener returns false, the notification stays pending for the next listener.
            if (listener.remoteNotificationReceived(it)) pendingNotification = null
        }
    }

    override fun removeListener(listener: RemoteNotificationsManagerListener) {
        listeners.remove(listener)
    }

    private fun dispatch(notification: RemoteNotification): Boolean {
        var handled = false
        // Every listener is called, even after one has handled the notification, and the result is
        // true if any of them did.
        listeners.forEach {
            if (it.remoteNotificationReceived(notification)) handled = true
        }
        return handled
    }

    private fun setTopic(messaging: FirebaseMessaging, topic: String, subscribed: Boolean) {
        if (subscribed) messaging.subscribeToTopic(topic) else messaging.unsubscribeFromTopic(topic)
    }

    companion object {
        private const val TOPIC_POLLS = "polls"
        private const val TOPIC_INTERVIEWS = "interviews"
    }
}
