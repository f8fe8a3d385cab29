/*
 * Builds the account-flow navigation graph in code inside a NavHostFragment and, on first creation
 * only, jumps to an id passed in the launching intent. Fragments of the flow call finishSignedIn()
 * on this activity once signed in, which clears the task and starts the splash screen.
 */
package com.zalnenor.tww.eight.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityCreateAccountBinding
import com.zalnenor.tww.eight.ui.account.email_verification.CheckEmailFragment
import com.zalnenor.tww.eight.ui.account.email_verification.EnterVerifyCodeFragment
import com.zalnenor.tww.eight.ui.account.forgot_password.ResetPasswordFragment
import com.zalnenor.tww.eight.ui.account.login_create_account.EnterEmailFragment
import com.zalnenor.tww.eight.ui.account.login_create_account.EnterPasswordFragment
import com.zalnenor.tww.eight.ui.account.login_create_account.ForgotPasswordEnterEmailFragment
import com.zalnenor.tww.eight.ui.account.share_code.EnterShareCodeFragment
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.splash.SplashActivity

/**
 * Hosts the account flow: e-mail, password, code e-mails, password reset and partner code. It
 * starts at the e-mail entry and goes on to the destination it was opened for, if any.
 */
class CreateAccountActivity : BaseActivity() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reuses the host the fragment manager already holds, from the layout or restored after
        // recreation, and only otherwise adds one; commitNow attaches it before its navController
        // is read below, and making it the primary navigation fragment lets it handle Back.
        val host = supportFragmentManager.findFragmentById(R.id.create_account_nav_host) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.create_account_nav_host, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        navController = host.navController
        // The graph is set on every onCreate and starts at e-mail entry, so a destination from the
        // intent is pushed above it and Back returns to e-mail entry.
        navController.graph = navController.createGraph(R.id.createAccountGraph, R.id.enterEmailFragment) {
            fragment<EnterEmailFragment>(R.id.enterEmailFragment)
            fragment<EnterPasswordFragment>(R.id.enterPasswordFragment)
            fragment<ForgotPasswordEnterEmailFragment>(R.id.forgotPasswordEnterEmailFragment)
            fragment<CheckEmailFragment>(R.id.checkEmailFragment)
            fragment<EnterVerifyCodeFragment>(R.id.enterVerifyCodeFragment)
            fragment<ResetPasswordFragment>(R.id.resetPasswordFragment)
            fragment<EnterShareCodeFragment>(R.id.enterShareCodeFragment)
            fragment<ConfigureSignUpFragment>(R.id.configureSignUpFragment)
            action(R.id.toCheckEmailFragment) { destinationId = R.id.checkEmailFragment }
            action(R.id.toConfigureSignUp) { destinationId = R.id.configureSignUpFragment }
            // Popping up to the set-up screen inclusively removes it from the back stack, so Back
            // cannot return to it and run its redirect again.
            action(R.id.toEnterEmail) {
                destinationId = R.id.enterEmailFragment
                navOptions { popUpTo(R.id.configureSignUpFragment) { inclusive = true } }
            }
        }
        // 0, the getIntExtra default and what intent() passes when no destination is given, means
        // opening at e-mail entry only.
        val destination = intent.getIntExtra(EXTRA_DESTINATION, 0)
        // Skipped when state was restored, because the restored back stack already holds the
        // destination and navigating again would stack a second copy.
        if (savedInstanceState == null && destination != 0) {
            navController.navigate(destination, intent.getBundleExtra(EXTRA_ARGUMENTS))
        }
    }

    /**
     * The account is set up: the app starts again and decides where the user goes now.
     */
    fun finishSignedIn() {
        // CLEAR_TASK with NEW_TASK removes every activity of the task, so Back cannot return to
        // the account screens.
        startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    companion object {
        private const val EXTRA_DESTINATION = "destination"
        private const val EXTRA_ARGUMENTS = "arguments"

        /**
         * destination is a destination or action id of the flow, reached with its arguments.
         */
        fun intent(context: Context, destination: Int = 0, arguments: Bundle? = null): Intent =
            Intent(context, CreateAccountActivity::class.java)
                .putExtra(EXTRA_DESTINATION, destination)
                .putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
