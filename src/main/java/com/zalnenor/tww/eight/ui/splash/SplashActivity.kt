/*
 * Waits for SplashViewModel's start-up decision, turns it into one intent, starts that screen and
 * finishes itself, so pressing back on the next screen does not return here. The observer is
 * registered before startSplashChecks is called with the launch intent. Most decisions map to a
 * plain screen. Email verification and linked destinations open CreateAccountActivity at a given
 * navigation destination with arguments.
 */
package com.zalnenor.tww.eight.ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.zalnenor.tww.eight.CreateAccountNavigationDirections
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.managers.AppReferrerService
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.LinkedDestination
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.network.amplify.VerificationContext
import com.zalnenor.tww.eight.ui.MainActivity
import com.zalnenor.tww.eight.ui.account.CreateAccountActivity
import com.zalnenor.tww.eight.ui.account.email_verification.EnterVerifyCodeFragment
import com.zalnenor.tww.eight.ui.account.share_code.EnterShareCodeFragment
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.onboarding.InAppPurchaseCampaignActivity
import com.zalnenor.tww.eight.ui.onboarding.OnboardingActivity
import com.zalnenor.tww.eight.util.AwaitingCodeInputType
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
            // The when is an expression and so must cover every Navigation case; a new case will
            // not compile until it is mapped here.
            val next = when (navigation) {
                // Both onboarding decisions open the same screen.
                SplashViewModel.Navigation.Onboarding,
                SplashViewModel.Navigation.OnboardingSubscribed -> Intent(this, OnboardingActivity::class.java)
                // fromLogin is false because this start comes from the splash, not from a login.
                SplashViewModel.Navigation.SubscriptionFlow -> InAppPurchaseCampaignActivity.intent(this, fromLogin = false)
                SplashViewModel.Navigation.CreateAccount -> CreateAccountActivity.intent(this)
                SplashViewModel.Navigation.EmailVerification -> {
                    // A stored RESET_PASSWORD picks the reset flow; NONE or any other value picks
                    // email verification.
                    val mode = if (sharedPreferenceManager.awaitingCodeInput == AwaitingCodeInputType.RESET_PASSWORD) {
                        VerificationContext.ResetPassword
                    } else {
                        VerificationContext.VerifyEmail
                    }
                    // The mode is passed by its enum name, and fromSplash is true for this start.
                    // The action id and arguments let CreateAccountActivity open at the
                    // check-email step.
                    val directions = CreateAccountNavigationDirections.toCheckEmailFragment(mode.name, fromSplash = true)
                    CreateAccountActivity.intent(this, directions.actionId, directions.arguments)
                }
                is SplashViewModel.Navigation.DestinationFromLink -> when (val link = navigation.linkedDestination) {
                    is LinkedDestination.ShareCode ->
                        CreateAccountActivity.intent(this, R.id.enterShareCodeFragment, bundleOf(EnterShareCodeFragment.CODE to link.code))
                    is LinkedDestination.VerificationCode -> CreateAccountActivity.intent(
                        this,
                        R.id.enterVerifyCodeFragment,
                        bundleOf(EnterVerifyCodeFragment.MODE to link.context.name, EnterVerifyCodeFragment.CODE to link.code)
                    )
                }
                SplashViewModel.Navigation.Main -> Intent(this, MainActivity::class.java)
            }
            startActivity(next)
            finish()
        }
        // Passes the launch intent and this activity to the checks; the decision comes back
        // through the observer above.
        viewModel.startSplashChecks(intent, this)
    }

    companion object {
        /**
         * Tag for the start-up decision log line.
         */
        private const val TAG = "SplashActivity"
    }
}
