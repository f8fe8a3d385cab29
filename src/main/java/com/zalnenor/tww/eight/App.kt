/*
 * Application subclass that, on creation, stores itself as the static instance, initializes
 * Firebase, builds the AppComponent and has it inject the three lateinit managers. App.get()
 * throws UninitializedPropertyAccessException until onCreate has run, and the injected fields are
 * likewise unreadable before inject. It also supplies the default EventBus and a notification
 * manager.
 */
package com.zalnenor.tww.eight

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.firebase.FirebaseApp
import com.zalnenor.tww.eight.di.AppComponent
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class App : Application() {

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

    @Inject
    lateinit var logger: Logging

    lateinit var component: AppComponent
        private set

    var keepStarRatingVisible = false

    override fun onCreate() {
        super.onCreate()
        // Set first so that App.get() already works for any code reached from the steps that
        // follow.
        instance = this
        FirebaseApp.initializeApp(this)
        component = AppComponent(this)
        component.inject(this)
    }

    fun bus(): EventBus = EventBus.getDefault()

    /** The manager for pushes, with their channel "5006" created on Android 8+. */
    fun getNotificationManager(): NotificationManager? =
        (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.apply {
            // Channels exist only from API 26. Creating a channel with an existing ID again does
            // not duplicate it, so repeating this on every call is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(
                    NotificationChannel("5006", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun get(): App = instance
    }
}
