/*
 * Runs onboarding as a stack of fragments over one shared view model. Each step pushes the next
 * one with showStep, and the last step calls finishOnboarding.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.ui.MainActivity
import com.zalnenor.tww.eight.ui.account.CreateAccountActivity
import com.zalnenor.tww.eight.ui.base.BaseActivity

/**
 * Name, gender, due date, picture, then notifications; the steps share this activity's
 * OnboardingViewModel.
 */
class OnboardingActivity : BaseActivity() {

    val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called on every creation, including after recreation.
        viewModel.loadInitialState()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, OnboardingNameFragment())
                .commit()
        }
    }

    /**
     * Each step goes on the back stack, so Back returns to the previous step.
     */
    fun showStep(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun finishOnboarding() {
        // Waits for the login state; the value delivered starts the next screen and finishes
        // onboarding.
        viewModel.isLoggedIn.observe(this) { isLoggedIn ->
            // Home for a signed-in user, account creation for anyone else.
            startActivity(if (isLoggedIn) Intent(this, MainActivity::class.java) else CreateAccountActivity.intent(this))
            finish()
        }
    }
}
