/*
 * Builds and posts one notification per broadcast from the intent's channel, title and content
 * extras, and on Android 8 and later it creates the channel first. The opening intent renames
 * payload_type and payload_id to payloadType and payloadId, the names that
 * RemoteNotificationsManagerImpl.onAppStart reads.
 */
package com.zalnenor.tww.eight.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.ui.splash.SplashActivity

/**
 * Shows the notification for an alarm set by LocalNotificationsManagerImpl. Tapping it opens the
 * app with the same payload extras a push notification carries.
 */
class Receiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // No notification can be built without a channel id, so such broadcasts are dropped; title
        // and content may be null.
        val channel = intent.getStringExtra("channel") ?: return
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // Creating a channel that already exists adds no second one, so this can run on every
        // broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channel, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        val openIntent = Intent(context, SplashActivity::class.java).apply {
            intent.getStringExtra("payload_type")?.let { putExtra("payloadType", it) }
            intent.getStringExtra("payload_id")?.let { putExtra("payloadId", it) }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The truncated current time serves as both the request code and the notification id, so
        // notifications posted at different times get separate ids and separate PendingIntents.
        val notificationId = System.currentTimeMillis().toInt()
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, openIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_stat_baby_empty)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(notificationId, notification)
    }
}
