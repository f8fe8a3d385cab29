/*
 * Drives the account settings screens end to end against the replacement backend, which
 * installBackend resets before each test along with a sign-out. Each test first builds its
 * accounts through AccountTestHost (sign-up, subscription flag, sign-out, stored baby) and only
 * then calls AppStarter.start, so start-up sees the final signed-in account. The test then
 * launches AccountSettingsActivity and drives it with click, type and waitUntil. The rule fails
 * any test whose background threads throw.
 */
package com.zalnenor.tww.eight.ui.account

import android.view.View
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.UserManager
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
import com.zalnenor.tww.eight.ui.account.account_settings.AccountSettingsActivity
import com.zalnenor.tww.eight.ui.account.account_settings.AccountSettingsFragment
import com.zalnenor.tww.eight.ui.account.account_settings.RemovePartnerDialog
import com.zalnenor.tww.eight.ui.account.share_code.EnterShareCodeFragment
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.current
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.showTab
import com.zalnenor.tww.eight.ui.community.forum.profile_tab.ForumProfileTabFragment
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    /**
     * JUnit reads rules from public fields or getters, and the get: target puts the annotation on
     * the Kotlin property's getter.
     */
    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    @Before
    fun setUp() = AccountTestHost.installBackend()

    /**
     * Reads the share code of whichever account is signed in now; the !! fails when no user data
     * is cached or the account has no code.
     */
    private fun shareCode(): String = runBlocking { get(UserManager::class.java).getCachedUserData()!!.user.shareCode!! }

    @Test
    fun partnerCodeIsRefusedWhenWrongAndLinksThePartnerWhoseSubscriptionGivesAccess() {
        // The owner's code is read while the owner is signed in, before the subscription flag is
        // set and before the partner signs up.
        AccountTestHost.signUp("owner@example.com")
        val code = shareCode()
        AccountTestHost.markSubscribed("owner@example.com")
        AccountTestHost.signOut()
        // signOut cleared local data, so a baby is stored again for the partner's sign-up to carry
        // over.
        AccountTestHost.storeBaby()
        AccountTestHost.signUp("partner@example.com")
        AppStarter.start()
        // The partner starts without full access, so access gained later must come from the link.
        assertFalse(get(AccessManager::class.java).fullAccessLiveData.value!!)

        val settings = launch(AccountSettingsActivity::class.java)
        click(screen<AccountSettingsFragment>(settings).binding.enterCodeBtn)
        val entry = screen<EnterShareCodeFragment>(settings)
        // A code that matches no account must be refused with the mismatch error on the field
        // itself.
        type(entry.binding.codeEditText, "WRONG234")
        click(entry.binding.nextButton)
        waitUntil("the refusal") { entry.binding.codeEditText.error == app.getString(R.string.account_share_code_mismatch) }
        type(entry.binding.codeEditText, code)
        click(entry.binding.nextButton)

        val shown = screen<AccountSettingsFragment>(settings).binding
        // Linking brings the flow back to the settings fragment, which shows the owner as partner
        // once the data loads.
        waitUntil("the partner") { shown.partnerText.text.toString() == "owner@example.com" }
        assertEquals(app.getString(R.string.account_subscribed), shown.subscriptionStatus.text)
        // Access is updated asynchronously after linking, so it is awaited rather than asserted.
        waitUntil("full access") { get(AccessManager::class.java).fullAccessLiveData.value == true }
    }

    @Test
    fun settingsShowTheAccountSendAResetEmailAndRemoveThePartner() {
        AccountTestHost.signUp("owner2@example.com")
        val code = shareCode()
        AccountTestHost.markSubscribed("owner2@example.com")
        AccountTestHost.signOut()
        AccountTestHost.signUp("partner2@example.com")
        // Here the link is made through UserManager, not the UI; getOrThrow fails the test if
        // linking fails.
        runBlocking { get(UserManager::class.java).linkShareCode(code).getOrThrow() }
        AppStarter.start()

        val settings = launch(AccountSettingsActivity::class.java)
        val shown = screen<AccountSettingsFragment>(settings)
        waitUntil("the account") { shown.binding.emailText.text.toString() == "partner2@example.com" }
        assertEquals(app.getString(R.string.account_subscribed), shown.binding.subscriptionStatus.text)
        // The expiry line formats the 2100-01-01 date that markSubscribed writes.
        assertEquals("Until Friday, January 01, 2100", shown.binding.subscriptionExpiry.text.toString())
        assertEquals("owner2@example.com", shown.binding.partnerText.text.toString())

        click(shown.binding.resetPasswordBtn)
        // The reset request must put exactly one "reset-password" code into the Cognito outbox.
        waitUntil("the reset e-mail") { codes("partner2@example.com", "reset-password").size == 1 }
        waitUntil("its notice") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.account_reset_email_sent) }

        click(shown.binding.removePartnerBtn)
        // The confirmation dialog is a child of the settings fragment, found by its tag.
        val dialog = shown.childFragmentManager.findFragmentByTag(RemovePartnerDialog.TAG) as RemovePartnerDialog
        click(dialog.requireView().findViewById<View>(R.id.confirm_button)!!)
        // Removing the partner hides the partner section, and the status drops to not subscribed
        // because access came from the owner.
        waitUntil("the partner removed") { shown.binding.partnerSection.visibility == View.GONE }
        assertEquals(app.getString(R.string.account_not_subscribed), shown.binding.subscriptionStatus.text)
    }

    /** Opens the forum and its profile tab, as the signed-in account sees them. */
    private fun forumShows(name: String, joinedGroupIds: List<Int>) {
        val forum = ForumTestSupport.openForum().get()
        // Tab 1 is expected to hold the forum profile fragment that the wait below looks for.
        forum.showTab(1)
        waitUntil("$name's forum profile") { (forum.current() as? ForumProfileTabFragment)?.binding?.name?.text?.toString() == name }
        // Group membership comes from ForumManager for the signed-in account, not from the screen.
        assertEquals(joinedGroupIds, runBlocking { get(ForumManager::class.java).getJoinedGroupIds() }.getOrThrow())
    }

    @Test
    fun logOutClearsLocalDataAndTheForumAndDeletingTheAccountMakesLoggingInFail() {
        // Two accounts each get their own forum name and group, and Dan is the one left signed in
        // when the app starts.
        AccountTestHost.signUp("eve@example.com")
        ForumTestSupport.registerAs("Eve")
        runBlocking { get(ForumManager::class.java).subscribeToGroup(36).getOrThrow() }
        AccountTestHost.storeBaby()
        AccountTestHost.signUp("dan@example.com")
        ForumTestSupport.registerAs("Dan")
        runBlocking { get(ForumManager::class.java).subscribeToGroup(40).getOrThrow() }
        AppStarter.start()
        forumShows("Dan", listOf(40))

        val settings = launch(AccountSettingsActivity::class.java)
        click(screen<AccountSettingsFragment>(settings).binding.logOutBtn)
        // Logging out finishes settings and restarts at SplashActivity, with stored users, the
        // sign-in and the cached user data all cleared.
        waitUntil("the restart") { settings.isFinishing }
        assertEquals(SplashActivity::class.java.name, nextStarted(settings)?.component?.className)
        assertTrue(runBlocking { get(CloudUserDao::class.java).getAllUsers() }.isEmpty())
        assertFalse(runBlocking { get(LoginCreateAccountManager::class.java).isSignedIn() })
        assertEquals(null, runBlocking { get(UserManager::class.java).getCachedUserData() })

        logIn("eve@example.com", PASSWORD)
        waitUntil("the sign-in") { runBlocking { get(LoginCreateAccountManager::class.java).isSignedIn() } }
        // After Eve logs back in, the forum must show her name and only her group 36, with nothing
        // left from Dan.
        forumShows("Eve", listOf(36))
        val again = launch(AccountSettingsActivity::class.java)
        click(screen<AccountSettingsFragment>(again).binding.deleteAccountBtn)
        waitUntil("the restart") { again.isFinishing }
        // Once the account is deleted, the same e-mail and password are refused with the
        // e-mail/password error.
        logIn("eve@example.com", PASSWORD).waitForError(R.string.account_error_email_password)
    }
}
