package com.zalnenor.tww.eight

import android.app.Application
import com.google.firebase.FirebaseApp
import com.zalnenor.tww.eight.di.AppComponent
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import javax.inject.Inject

class App : Application() {

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

    @Inject
    lateinit var logger: Logging

    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        component = AppComponent(this)
        component.inject(this)
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun get(): App = instance
    }
}
