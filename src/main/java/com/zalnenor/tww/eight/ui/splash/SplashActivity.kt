package com.zalnenor.tww.eight.ui.splash

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.zalnenor.tww.eight.managers.AppReferrerService
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.ui.base.BaseActivity
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

    @Inject
    lateinit var appReferrerService: AppReferrerService

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigation.observe(this) { navigation ->
            Log.i(TAG, "start-up decision: ${navigation.javaClass.simpleName}")
            when (navigation) {
                SplashViewModel.Navigation.Onboarding -> Unit
                SplashViewModel.Navigation.OnboardingSubscribed -> Unit
                SplashViewModel.Navigation.SubscriptionFlow -> Unit
                SplashViewModel.Navigation.CreateAccount -> Unit
                SplashViewModel.Navigation.EmailVerification -> Unit
                is SplashViewModel.Navigation.DestinationFromLink -> Unit
                SplashViewModel.Navigation.Main -> Unit
            }
        }
        viewModel.startSplashChecks(intent, this)
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
