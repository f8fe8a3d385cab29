package com.zalnenor.tww.eight.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.models.amplify_models.CloudSharedUserData
import com.zalnenor.tww.eight.models.amplify_models.CloudUser
import com.zalnenor.tww.eight.network.amplify.CreateAccountSuccess
import com.zalnenor.tww.eight.ui.account.AccountTestHost.PASSWORD
import com.zalnenor.tww.eight.ui.account.AccountTestHost.app
import com.zalnenor.tww.eight.ui.account.AccountTestHost.click
import com.zalnenor.tww.eight.ui.account.AccountTestHost.codes
import com.zalnenor.tww.eight.ui.account.AccountTestHost.get
import com.zalnenor.tww.eight.ui.account.AccountTestHost.launch
import com.zalnenor.tww.eight.ui.account.AccountTestHost.nextStarted
import com.zalnenor.tww.eight.ui.account.AccountTestHost.screen
import com.zalnenor.tww.eight.ui.account.AccountTestHost.type
import com.zalnenor.tww.eight.ui.account.AccountTestHost.waitUntil
import com.zalnenor.tww.eight.ui.account.email_verification.CheckEmailFragment
import com.zalnenor.tww.eight.ui.account.email_verification.EnterVerifyCodeFragment
import com.zalnenor.tww.eight.ui.account.login_create_account.EnterEmailFragment
import com.zalnenor.tww.eight.ui.account.login_create_account.EnterPasswordFragment
import com.zalnenor.tww.eight.ui.account.share_code.EnterShareCodeFragment
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import com.zalnenor.tww.eight.ui.splash.SplashViewModel.Navigation
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    @Before
    fun setUp() = AccountTestHost.installBackend()

    @Test
    fun subscribedButSignedOutStartOpensAccountCreation() {
        AccountTestHost.storeBaby()
        // Only the owner and the subscribed shared data are set, so start-up sees a subscription
        // but no signed-in account.
        runBlocking {
            get(CloudUserDao::class.java).insertUser(
                CloudUser(
                    name = null, receipt = null, partner = null, invitedPartner = null, owner = "mia@example.com",
                    device = null, userChildren = null, forumAcceptedRules = null, forumSelectedTopics = null,
                    interviewStates = null, pollStates = null, surveyStates = null, language = null,
                    showInviteAcceptedWith = null, originalAppUser = null, shareCode = null, didJoinUserPanel = null,
                    sharedUserData = CloudSharedUserData(
                        subscribed = true, expirationDate = "2100-01-01T00:00:00.000Z", purchases = null,
                        owner = "mia@example.com", subscriptionStatus = null, version = 1
                    )
                )
            )
        }
        val started = AppStarter.start()

        // With a subscription but no sign-in, start-up chooses CreateAccount, and the intent the
        // splash started opens the flow on its create-account title.
        assertEquals(Navigation.CreateAccount, started.decision)
        val next = nextStarted(started.activity)!!
        val flow = launch(CreateAccountActivity::class.java, next)
        assertEquals(app.getString(R.string.account_create_title), screen<EnterEmailFragment>(flow).binding.title.text)
    }

    @Test
    fun createAccountRefusesAWeakPasswordThenVerifiesTheCodeWithMismatchAndResendWait() {
        AccountTestHost.storeBaby()
        AppStarter.start()
        val flow = launch(CreateAccountActivity::class.java, CreateAccountActivity.intent(app))
        val email = "new@example.com"

        screen<EnterEmailFragment>(flow).binding.run {
            type(emailEditText, email)
            click(continueButton)
        }
        val password = screen<EnterPasswordFragment>(flow).binding
        type(password.passwordEditText, "weakpass")
        click(password.continueButton)
        // A weak password is refused on the field before any code is sent, so the outbox stays
        // empty.
        assertEquals(app.getString(R.string.account_error_password), password.passwordEditText.error)
        assertTrue(codes(email, "sign-up").isEmpty())
        type(password.passwordEditText, PASSWORD)
        click(password.continueButton)

        click(screen<CheckEmailFragment>(flow).binding.openMailButton)
        val code = screen<EnterVerifyCodeFragment>(flow).binding
        // One sign-up code has been sent, and resending is disabled at first.
        assertEquals(1, codes(email, "sign-up").size)
        assertFalse(code.resendButton.isEnabled)
        // Types a code different from the one sent: "654321" if "123456" was sent, otherwise
        // "123456".
        type(code.codeEditText, if (codes(email, "sign-up").last() == "123456") "654321" else "123456")
        click(code.nextButton)
        waitUntil("the mismatch") { code.codeEditText.error == app.getString(R.string.account_code_mismatch) }

        // Advances the main looper's clock by 61 seconds, after which the resend button must be
        // enabled.
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS)
        assertTrue(code.resendButton.isEnabled)
        click(code.resendButton)
        // The resend writes a second code and disables the button again.
        waitUntil("the second e-mail") { codes(email, "sign-up").size == 2 }
        waitUntil("the resend wait") { !code.resendButton.isEnabled }
        // The newest code is the one accepted.
        type(code.codeEditText, codes(email, "sign-up").last())
        click(code.nextButton)

        // A correct code finishes the flow and restarts at SplashActivity signed in. It leaves one
        // stored user for this e-mail, whose children come from the baby stored before sign-up.
        waitUntil("the restart") { flow.isFinishing }
        assertEquals(SplashActivity::class.java.name, nextStarted(flow)?.component?.className)
        assertTrue(runBlocking { get(LoginCreateAccountManager::class.java).isSignedIn() })
        val cloudUser = runBlocking { get(CloudUserDao::class.java).getAllUsers() }.single()
        assertEquals(email, cloudUser.owner)
        assertEquals(listOf("Mia"), cloudUser.userChildren?.map { it.name })

        // Signing up again with the account's e-mail and password signs in to it.
        val login = get(LoginCreateAccountManager::class.java)
        assertFalse(runBlocking { login.signOut(); login.isSignedIn() })
        // Signing up with an existing account's credentials yields LogIn and signs in instead of
        // creating a second account.
        assertEquals(CreateAccountSuccess.LogIn, runBlocking { login.sendSignUpEmail(PASSWORD, "en") }.getOrThrow())
        assertTrue(runBlocking { login.isSignedIn() })
    }

    @Test
    fun shareLinkOpensThePartnerCodeEntryWithItsCode() {
        // Only host setup is run here, because the splash is built by hand with a VIEW intent for
        // the share link instead of the launcher intent.
        AppStarter.prepareHost()
        val splash = Robolectric.buildActivity(
            SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://leaps.example.com/share?code=ABCD2345")).setClass(app, SplashActivity::class.java)
        ).setup().get()
        waitUntil("the start-up decision") { splash.viewModel.navigation.value != null }

        val flow = launch(CreateAccountActivity::class.java, nextStarted(splash)!!)
        // The code from the link's "code" parameter fills the share code field.
        assertEquals("ABCD2345", screen<EnterShareCodeFragment>(flow).binding.codeEditText.text.toString())
    }
}
