package com.zalnenor.tww.eight.managers

import android.content.Intent

interface RemoteNotificationsManager {

    /**
     * Reads the payload of the notification the app was opened from, if any.
     */
    fun onAppStart(intent: Intent)

    fun updateNotificationsInitial(token: String?)

    suspend fun onPushTokenChanged(token: String)

    /**
     * Offers a push that arrived while the app runs to the listeners. True means a listener
     * handled it and no notification needs to be shown.
     */
    fun onReceivedMessageWhileActive(data: Map<String, String>): Boolean

    fun addListener(listener: RemoteNotificationsManagerListener)

    fun removeListener(listener: RemoteNotificationsManagerListener)
}

interface RemoteNotificationsManagerListener {

    fun remoteNotificationReceived(notification: RemoteNotification): Boolean
}

data class RemoteNotification(val type: RemoteNotificationType, val id: String?)

/**
 * value is the payload type sent with a notification ("payloadType" / "payload_type").
 */
enum class RemoteNotificationType(val value: String) {
    Poll("poll"),
    Interview("interview"),
    ;

    companion object {
        fun from(value: String?): RemoteNotificationType? = entries.firstOrNull { it.value == value }
    }
}
