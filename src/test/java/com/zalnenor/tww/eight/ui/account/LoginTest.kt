/*
 * Robolectric tests drive the login and password-reset screens end to end against a backend that
 * `setUp` installs before each test through `AccountTestHost`. Each test first sets up account
 * state through the host (a stored baby, a signed-up account, then sign-out), starts the app with
 * `AppStarter.start()`, and only then types, clicks and waits on fragments. The tests then check
 * for error messages, dialogs, the activity that is started next, or the flow finishing and
 * handing over to `SplashActivity`. `NoUncaughtExceptions` wraps every test as a rule.
 */
package com.zalnenor.tww.eight.ui.account

import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import androidx.core.os.bundleOf
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.ui.account.AccountTestHost.PASSWORD
import com.zalnenor.tww.eight.ui.account.AccountTestHost.app
import com.zalnenor.tww.eight.ui.account.AccountTestHost.click
import com.zalnenor.tww.eight.ui.account.AccountTestHost.codes
import com.zalnenor.tww.eight.ui.account.AccountTestHost.get
import com.zalnenor.tww.eight.ui.account.AccountTestHost.launch
import com.zalnenor.tww.eight.ui.account.AccountTestHost.logIn
import com.zalnenor.tww.eight.ui.account.AccountTestHost.waitForError
import com.zalnenor.tww.eight.ui.account.AccountTestHost.nextStarted
import com.zalnenor.tww.eight.ui.account.AccountTestHost.screen
import com.zalnenor.tww.eight.ui.account.AccountTestHost.type
import com.zalnenor.tww.eight.ui.account.AccountTestHost.waitUntil
import com.zalnenor.tww.eight.ui.account.email_verification.CheckEmailFragment
import com.zalnenor.tww.eight.ui.account.email_verification.EnterVerifyCodeFragment
import com.zalnenor.tww.eight.ui.account.forgot_password.ResetPasswordFragment
import com.zalnenor.tww.eight.ui.account.login_create_account.AccountInUseDialog
import com.zalnenor.tww.eight.ui.account.login_create_account.EnterPasswordFragment
import com.zalnenor.tww.eight.ui.account.login_create_account.ForgotPasswordEnterEmailFragment
import com.zalnenor.tww.eight.ui.onboarding.InAppPurchaseCampaignActivity
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import com.zalnenor.tww.eight.ui.splash.SplashViewModel.Navigation
import com.zalnenor.tww.eight.util.AwaitingCodeInputType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    @Before
    fun setUp() = AccountTestHost.installBackend()

    /**
     * Registers a package under this name with the shadow package manager, with `firstInstallTime`
     * 1. Only the forgot-password test calls it, before the app starts, and its final login ends
     * in a restart rather than the `account_subscribe_needed` error the first test gets.
     */
    private fun installPaidApp() = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = "org.twisevictory.apps"; firstInstallTime = 1L }
    )

    @Test
    fun wrongPasswordOrUnknownUserShowTheEmailPasswordErrorAndNoSubscriptionOpensTheOffer() {
        AccountTestHost.storeBaby()
        AccountTestHost.signUp("ann@example.com")
        AccountTestHost.signOut()
        AppStarter.start()

        logIn("ann@example.com", "Wrong1pass").waitForError(R.string.account_error_email_password)
        logIn("nobody@example.com", PASSWORD).waitForError(R.string.account_error_email_password)
        val refused = logIn("ann@example.com", PASSWORD)
        refused.waitForError(R.string.account_subscribe_needed)
        // The `!!` fails the test if the refused login starts no activity. The extra `fromLogin`
        // must be set to true on the offer that is started.
        val offer = nextStarted(refused.requireActivity())!!
        assertEquals(InAppPurchaseCampaignActivity::class.java.name, offer.component?.className)
        assertTrue(offer.getBooleanExtra("fromLogin", false))
    }

    @Test
    fun subscriberLastUsedOnAnotherDeviceIsAskedAndContinuingHereLoadsTheUsersData() {
        AccountTestHost.storeBaby()
        AccountTestHost.signUp("ben@example.com")
        AccountTestHost.markSubscribed("ben@example.com")
        AccountTestHost.signOut()
        // This device gets another id than the one the account was last used on.
        app.getSharedPreferences("tww_sleep_prefs", Context.MODE_PRIVATE).edit().putString("device_id", "other-device").commit()
        AppStarter.start()

        val password = logIn("ben@example.com", PASSWORD)
        // Polls the password fragment's child fragment manager until the dialog with this tag
        // appears. The next line looks it up again and casts it.
        waitUntil("the account-in-use choice") { password.childFragmentManager.findFragmentByTag(AccountInUseDialog.TAG) != null }
        val dialog = password.childFragmentManager.findFragmentByTag(AccountInUseDialog.TAG) as AccountInUseDialog
        click(dialog.requireView().findViewById<View>(R.id.confirm_button)!!)

        // Continuing on this device finishes the activity and hands over to `SplashActivity`.
        waitUntil("the restart") { password.requireActivity().isFinishing }
        assertEquals(SplashActivity::class.java.name, nextStarted(password.requireActivity())?.component?.className)
        // `single()` fails if there are zero or several cloud users. The surviving user must carry
        // the `"other-device"` id written before the start.
        assertEquals(listOf("Mia"), runBlocking { get(BabyDao::class.java).getAllBabies() }.map { it.name })
        assertEquals("other-device", runBlocking { get(CloudUserDao::class.java).getAllUsers() }.single().device?.deviceId)
    }

    @Test
    fun forgotPasswordSendsTheCodeWhichAfterARestartSetsANewPasswordToLogInWith() {
        AccountTestHost.storeBaby()
        AccountTestHost.signUp("cas@example.com")
        AccountTestHost.signOut()
        installPaidApp()
        AppStarter.start()
        // Opens `CreateAccountActivity` directly at the password step in login mode, skipping the
        // earlier account screens.
        val flow = launch(CreateAccountActivity::class.java, CreateAccountActivity.intent(app, R.id.enterPasswordFragment, bundleOf(EnterPasswordFragment.LOGIN to true)))
        click(screen<EnterPasswordFragment>(flow).binding.forgotPasswordButton)
        screen<ForgotPasswordEnterEmailFragment>(flow).binding.run {
            type(emailEditText, "cas@example.com")
            click(continueButton)
        }
        screen<CheckEmailFragment>(flow)
        // Submitting the address records exactly one `reset-password` code for it.
        assertEquals(1, codes("cas@example.com", "reset-password").size)

        // A second start while a code is awaited routes to `EmailVerification`. The intent it
        // starts is then launched as a new flow.
        val started = AppStarter.start()
        assertEquals(Navigation.EmailVerification, started.decision)
        val codeFlow = launch(CreateAccountActivity::class.java, nextStarted(started.activity)!!)
        click(screen<CheckEmailFragment>(codeFlow).binding.openMailButton)
        screen<EnterVerifyCodeFragment>(codeFlow).binding.run {
            // `last()` takes the newest code recorded for the address.
            type(codeEditText, codes("cas@example.com", "reset-password").last())
            click(nextButton)
        }
        screen<ResetPasswordFragment>(codeFlow).binding.run {
            type(passwordEditText, "New2password")
            click(continueButton)
        }
        val login = screen<EnterPasswordFragment>(codeFlow)
        // After the new password is saved, the awaited-code marker is back to `NONE`.
        assertEquals(AwaitingCodeInputType.NONE, get(SharedPreferenceManager::class.java).awaitingCodeInput)
        type(login.binding.passwordEditText, "New2password")
        click(login.binding.continueButton)

        // Logging in with the new password finishes the flow, which then starts `SplashActivity`.
        waitUntil("the restart") { codeFlow.isFinishing }
        assertEquals(SplashActivity::class.java.name, nextStarted(codeFlow)?.component?.className)
    }
}
