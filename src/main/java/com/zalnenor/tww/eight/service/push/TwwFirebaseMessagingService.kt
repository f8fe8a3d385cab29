/*
 * Handles Firebase Cloud Messaging events for the app. A new token is passed to AppsFlyer and
 * saved. When it differs from the stored token, RemoteNotificationsManager is also told about it
 * on a background coroutine. Each incoming message is routed in a fixed order.
 * RemoteNotificationsManager gets the first chance to consume it. Otherwise, data carrying
 * "notification_type" is decoded into pairing request data and posted as events on the app bus.
 * Anything else becomes a visible notification that is recorded in stored history and opens either
 * SplashActivity or a link.
 */
package com.zalnenor.tww.eight.service.push

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.events.EventPairDeviceBaby
import com.zalnenor.tww.eight.events.EventPairDeviceConnect
import com.zalnenor.tww.eight.events.EventPairDeviceDecline
import com.zalnenor.tww.eight.events.EventPairDeviceDisconnect
import com.zalnenor.tww.eight.events.EventPairDeviceParent
import com.zalnenor.tww.eight.events.EventPairDeviceReconnect
import com.zalnenor.tww.eight.events.EventPairDeviceSync
import com.zalnenor.tww.eight.extensions.getStringFromResNameOrNull
import com.zalnenor.tww.eight.extensions.validateString
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.network.pojo.BabyMonitorNotificationSendRequestData
import com.zalnenor.tww.eight.pojo.PushNotification
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint(FirebaseMessagingService::class)
class TwwFirebaseMessagingService : Hilt_TwwFirebaseMessagingService() {

	companion object {
		private const val TAG = "TwwFCMService"
	}

	@Inject
	lateinit var sharedPreferenceManager: SharedPreferenceManager

	@Inject
	lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

	@Inject
	lateinit var logger: Logging

	@Inject
	lateinit var userManager: UserManager

	@Inject
	lateinit var remoteNotificationsManager: RemoteNotificationsManager

	/**
	 * SupervisorJob keeps one failed token-upload coroutine from cancelling the others, and
	 * onDestroy cancels the job so pending work stops with the service.
	 */
	private val job = SupervisorJob()
	private val scope = CoroutineScope(Dispatchers.IO + job)

	override fun onDestroy() {
		super.onDestroy()
		job.cancel()
	}

	override fun onNewToken(token: String) {
		logger.log("NEW_TOKEN", token)
		super.onNewToken(token)
		AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
		saveRegistrationToken(token)
	}

	private fun saveRegistrationToken(token: String) {
		// The comparison has to run before setFCMToken. Storing first would make every token look
		// unchanged. For example, stored "a" and new "b" triggers the upload, while a repeated "a"
		// is only rewritten.
		if (sharedPreferenceManager.getFCMToken() != token) {
			tokenChanged(token)
		}
		sharedPreferenceManager.setFCMToken(token)
	}

	private fun tokenChanged(token: String) {
		// Runs on the IO dispatcher, so onNewToken returns without waiting for the manager.
		scope.launch {
			remoteNotificationsManager.onPushTokenChanged(token)
		}
	}

	override fun onMessageReceived(remoteMessage: RemoteMessage) {

		// Messages carrying this key are dropped before any logging or routing.
		if (remoteMessage.data.containsKey("af-uinstall-tracking")) return

		Log.d(TAG, "Message data payload: " + remoteMessage.data)

		logger.log(TAG, "From: " + remoteMessage.from)

		if (remoteMessage.data.containsKey("link")) logger.log(
			TAG,
			"Message Notification key and value " + remoteMessage.data["link"].toString()
		)
		if (remoteMessage.notification != null) logger.log(
			TAG,
			"Message Notification Body: " + remoteMessage.notification?.body
		)

		// A true result means the manager consumed the message, so neither the silent nor the
		// visible path runs.
		if (remoteNotificationsManager.onReceivedMessageWhileActive(remoteMessage.data)) {
			logger.log(
				TAG,
				"Remote notification handled by RemoteNotificationsManager: " + (remoteMessage.notification?.body
					?: null)
			)
		} else if (remoteMessage.data.containsKey("notification_type")) {
			handleSilentNotif(remoteMessage)
		} else {
			sendNotification(remoteMessage)
		}

	}

	private fun sendNotification(message: RemoteMessage) {

		var pushNotification = PushNotification()
		val messageId = message.messageId
		// Title and body come from the notification block when present and otherwise from the
		// "title" and "message" data keys.
		var messageBody = message.notification?.title ?: message.data["title"]
		var messageText = message.notification?.body ?: message.data["message"]
		// A localization key overrides the text found above with whatever the resource lookup
		// returns, even when that is null.
		message.notification?.titleLocalizationKey?.let {
			messageBody = getStringFromResNameOrNull(it, true)
		}
		message.notification?.bodyLocalizationKey?.let {
			messageText = getStringFromResNameOrNull(it, true)
		}
		val url = message.data["link"]
		val payloadType = message.data["payloadType"]
		val payloadId = message.data["payloadId"]

		pushNotification.let {
			it.setId(messageId)
			// The timestamp is stored as the millisecond count in string form.
			it.setTimestamp("" + Calendar.getInstance().timeInMillis)
		}

		// The extras are added only when present in the data, so SplashActivity must tolerate
		// their absence.
		var intent = Intent(this, SplashActivity::class.java).apply {
			payloadType?.let {
				this.putExtra("payloadType", it)
			}
			payloadId?.let {
				this.putExtra("payloadId", it)
			}
			this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
					Intent.FLAG_ACTIVITY_CLEAR_TOP)
		}

		// A valid link replaces the app launch with a browser view
		if (url.validateString()) {
			try {
				// If parsing throws, the intent stays on SplashActivity and no URL is stored on
				// the record.
				val httpsUrl = URL(url)
				intent = Intent(Intent.ACTION_VIEW)
				intent.data = Uri.parse(httpsUrl.toString())
				pushNotification.let {
					it.setUrl(url)
				}
			} catch (e: MalformedURLException) {
				e.printStackTrace()
			}
		}

		// The record is saved whether or not the link was usable, and before the notification is
		// shown.
		sharedPreferenceOldSixManager.addNotification(pushNotification)
		// Because every notification uses request code 300 with FLAG_UPDATE_CURRENT, all of them
		// share one PendingIntent, so the newest intent's extras replace earlier ones.
		// FLAG_ONE_SHOT lets it fire only once.
		val pendingIntent = PendingIntent.getActivity(
			this, 300 /* Request code */, intent,
			PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)
		val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
		val notificationBuilder = NotificationCompat.Builder(this, "5006")
			.setSmallIcon(R.drawable.ic_stat_baby_empty)
			.setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
			.setContentTitle(messageBody)
			.setContentText(messageText)
			.setAutoCancel(true)
			.setSound(defaultSoundUri)
			.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
			.setPriority(NotificationCompat.PRIORITY_HIGH)
			.setContentIntent(pendingIntent)
			.setWhen(System.currentTimeMillis())
			.setOngoing(false)
			.setOnlyAlertOnce(true)
			.setChannelId("5006")


		val notificationManager = App.get().getNotificationManager()
		// The fixed id 5006 makes each new notification replace the previous one instead of
		// stacking. When the manager is null, nothing is shown.
		notificationManager?.notify(5006, notificationBuilder.build())


	}

	private fun handleSilentNotif(message: RemoteMessage) {

		logger.log("Silent_notification", message.data.toString())
		Log.d("TTW_TEST_NOTIFY", message.data.toString())

		val gson = Gson()
		// The round trip from map to JSON to object fills fields by matching data keys to field
		// names. All values arrive as strings, which is why the types below are compared against
		// "1", "2" and "4".
		val requestData = gson.fromJson(
			gson.toJson(message.data),
			BabyMonitorNotificationSendRequestData::class.java
		)

		requestData?.apply {
			// The literal codes are checked before the helper predicates and take precedence over
			// them. A request that matches nothing is dropped. A missing monitorFrom or
			// monitorRoomId becomes an empty string.
			if (monitorRequestType == "1") {
				App.get().bus().post(EventPairDeviceBaby(monitorFrom ?: ""))
			} else if (monitorRequestType == "2") {
				App.get().bus().post(EventPairDeviceParent(monitorFrom ?: "", monitorRoomId ?: ""))
			} else if (monitorRequestType == "4") {
				App.get().bus().post(EventPairDeviceDisconnect(monitorFrom ?: ""))
			} else if (isActionSync()) {
				App.get().bus().post(EventPairDeviceSync(requestData))
			} else if (isActionConnect()) {
				App.get().bus().post(EventPairDeviceConnect(requestData))
			} else if (isAnswerDecline()) {
				App.get().bus().post(EventPairDeviceDecline(requestData))
			} else if (isActionReconnect()) {
				App.get().bus().post(EventPairDeviceReconnect(requestData))
			}
		}

	}
}
