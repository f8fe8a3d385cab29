/*
 * Robolectric tests cover the Google Drive backup. They check automatic backup after onboarding,
 * owning the paid app when an old backup is found, signing in from the backup screen, restore, and
 * turning off auto backup. Drive contents are read back through a real `Drive` client whose root
 * URL comes from the `drive_root_url` resource. `onboard` walks the onboarding screens,
 * `idleUntil` pumps the main looper until a condition holds, and `answerSignIn` feeds the sign-in
 * screen's result back to the backup screen. Google sign-in and any Drive or file setup come
 * before `AppStarter.start()`; `prepareHost` is called first when Drive or files must be set up
 * before that start.
 */
package com.zalnenor.tww.eight.ui.backup

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.AppDatabase
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.managers.BackupManagerImpl
import com.zalnenor.tww.eight.managers.FileManager
import com.zalnenor.tww.eight.managers.OwnsPaidAppReasonType
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.ui.onboarding.OnboardingActivity
import com.zalnenor.tww.eight.ui.onboarding.OnboardingBirthdayFragment
import com.zalnenor.tww.eight.ui.onboarding.OnboardingGenderFragment
import com.zalnenor.tww.eight.ui.onboarding.OnboardingNameFragment
import com.zalnenor.tww.eight.ui.onboarding.OnboardingNotificationsFragment
import com.zalnenor.tww.eight.ui.onboarding.OnboardingPictureSelectFragment
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import com.zalnenor.tww.eight.ui.splash.SplashViewModel.Navigation
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackupTest {

    /**
     * Casts the Robolectric application to `App` so that tests can reach `component`.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    /** The Drive replacement as an account's Drive client sees it. */
    private fun drive(email: String) =
        Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(),
            GoogleAccountCredential.usingOAuth2(app, listOf(DriveScopes.DRIVE_FILE)).setSelectedAccount(Account(email, "com.google")))
            .setRootUrl(app.getString(R.string.drive_root_url)).build()

    /**
     * Pumps the main looper every 10 ms, up to a 10 000 ms deadline, so that posted callbacks run
     * while background work finishes. The final `assertTrue` checks the condition once more, so a
     * timeout fails the test instead of returning quietly.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** The backup screen after the app's start, as the settings section opens it. */
    private fun openBackup(): BackupActivity {
        AppStarter.start()
        return Robolectric.buildActivity(BackupActivity::class.java).setup().get()
    }

    /** Lets the stand-in's sign-in screen answer the sign-in that [screen] started. */
    private fun answerSignIn(screen: BackupActivity) {
        // Reading `nextStartedActivityForResult` consumes the pending request. Its intent builds
        // the sign-in activity, whose `resultCode` and `resultIntent` are passed to
        // `receiveResult` so that the backup screen's result handling runs.
        val request = shadowOf(screen).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        shadowOf(screen).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
    }

    /** From the app's start through name, gender and due date; skipping the photo saves the baby. */
    private fun onboard() {
        // `onboard` fails unless the start routes to onboarding. The activity is built from the
        // intent that the start launched.
        assertEquals(Navigation.Onboarding, AppStarter.start().decision)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Looks the fragment up again on each call, because each step's click replaces the
        // fragment in `android.R.id.content`.
        fun step() = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        (step() as OnboardingNameFragment).binding.apply { onboardingNameInput.setText("Mia"); onboardingNameNextButton.performClick() }
        // Idling after each click lets the fragment transaction commit before the next cast.
        shadowOf(Looper.getMainLooper()).idle()
        (step() as OnboardingGenderFragment).binding.girlCard.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (step() as OnboardingBirthdayFragment).binding.btnDueDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (step() as OnboardingPictureSelectFragment).binding.onboardingPictureSelectSkip.performClick()
        // One idle pass is not enough after the photo is skipped, so this polls until the
        // notifications step shows.
        idleUntil { step() is OnboardingNotificationsFragment }
    }

    @Test
    fun signedInWithGoogleOnboardingBacksUpToDrive() {
        GoogleSignIn.signIn(app, "parent@example.com")
        onboard()
        val drive = drive("parent@example.com")
        // `single` requires exactly one `.zip` among the listed files. Its id is then used to
        // download the content.
        val backup = drive.files().list().execute().files.single { it.name.endsWith(".zip") }
        // `generateSequence` stops at the first null `nextEntry`, so this collects every entry
        // name in the archive.
        val entries = ZipInputStream(drive.files().get(backup.id).executeMediaAsInputStream()).use { zip ->
            generateSequence { zip.nextEntry?.name }.toList()
        }
        // The entries list is the failure message, so a missing database entry shows what the
        // archive held instead.
        assertTrue(entries.toString(), AppDatabase.NAME in entries)
    }

    @Test
    fun notSignedInOnboardingBacksUpNothing() {
        onboard()
        // No account was signed in, and the listing for this address stays empty.
        assertTrue(drive("not.signed.in@example.com").files().list().execute().files.isEmpty())
    }

    @Test
    fun withAnEmptyDriveThePaidAppIsNotOwned() {
        GoogleSignIn.signIn(app, "new@example.com")
        AppStarter.start()
        // After signing in with a Drive holding nothing, `ownsPaidApp()` is false.
        assertFalse(app.component.get(PaidAppManager::class.java).ownsPaidApp())
    }

    @Test
    fun anOldBackupOnTheSignedInDriveMeansOwningThePaidApp() {
        GoogleSignIn.signIn(app, "old.backup@example.com")
        // Prepares the host first so that the file can be uploaded before `start` runs. The start
        // then sees it, and `HasOldBackup` is the only reason reported.
        AppStarter.prepareHost()
        drive("old.backup@example.com").files()
            .create(File().setName(BackupManagerImpl.PRE_12_BACKUP_NAME), ByteArrayContent("application/zip", ByteArray(8))).execute()
        AppStarter.start()
        val paidAppManager = app.component.get(PaidAppManager::class.java)
        assertTrue(paidAppManager.ownsPaidApp())
        assertEquals(listOf(OwnsPaidAppReasonType.HasOldBackup), paidAppManager.ownsPaidAppReasons.map { it.type })
    }

    @Test
    fun backUpNowSignsInWithTheDevicesGoogleAccountAndShowsTheLatestBackup() {
        // Adds a Google account to the shadow `AccountManager` for the sign-in to use; the next
        // test leaves this out.
        shadowOf(AccountManager.get(app)).addAccount(Account("device@example.com", "com.google"))
        val screen = openBackup()
        val latest = screen.requireViewById<TextView>(R.id.latest_backup_value)
        // Before any backup, the label shows `backup_latest_none`.
        assertEquals(app.getString(R.string.backup_latest_none), latest.text)

        screen.requireViewById<View>(R.id.btn_backup).performClick()
        answerSignIn(screen)
        // Waits until the label changes, which happens only once the backup has finished after
        // sign-in.
        idleUntil { latest.text != app.getString(R.string.backup_latest_none) }

        assertEquals("device@example.com", GoogleSignIn.getLastSignedInAccount(app)?.email)
        // Only `.zip` names are compared, and exactly one, `backup_v12.zip`, must be present.
        assertEquals(listOf("backup_v12.zip"), drive("device@example.com").files().list().execute().files.map { it.name }.filter { it.endsWith(".zip") })
    }

    @Test
    fun withoutAGoogleAccountOnTheDeviceSignInFailsAndSaysSo() {
        val screen = openBackup()

        screen.requireViewById<View>(R.id.btn_restore).performClick()
        answerSignIn(screen)
        // With no device account, sign-in fails: the latest toast reads `backup_sign_in_failed`
        // and no account is left signed in.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.backup_sign_in_failed) }

        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test
    fun restoreBringsBackTheBackedUpBabyAndPicturesAndRestartsThroughTheSplash() {
        GoogleSignIn.signIn(app, "restore@example.com")
        AppStarter.prepareHost()
        // The picture is written before onboarding, so the backup made there includes it. Both the
        // baby and the file are then deleted, so the restore has to bring back both.
        val picture = java.io.File(app.component.get(FileManager::class.java).avatarDirPath, "diary-1.jpg").apply { parentFile!!.mkdirs(); writeText("jpg") }
        onboard()
        val babyDao = app.component.get(BabyDao::class.java)
        runBlocking { babyDao.deleteBaby(babyDao.getAllBabies().single()) }
        picture.delete()

        // No sign-in answer is given here, since the account was signed in at the start of the
        // test.
        val screen = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        screen.requireViewById<View>(R.id.btn_restore).performClick()
        // `peek` leaves the started intent queued, so the following assertion can still take it.
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }

        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals(listOf("Mia"), runBlocking { babyDao.getAllBabies() }.map { it.name })
        assertEquals("jpg", picture.readText())
    }

    @Test
    fun autoBackupTurnedOffAfterItsWarningBacksUpNothing() {
        GoogleSignIn.signIn(app, "no.auto.backup@example.com")
        val screen = openBackup()
        val switch = screen.requireViewById<SwitchCompat>(R.id.auto_backup_switch)
        // Auto backup starts switched on.
        assertTrue(switch.isChecked)

        // Switching it off opens `AutoBackupDialog`, found by its simple class name as the tag.
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val warning = screen.supportFragmentManager.findFragmentByTag(AutoBackupDialog::class.java.simpleName) as AutoBackupDialog
        // Ticking "don't show" before confirming means later toggles must not show the dialog
        // again.
        warning.requireView().requireViewById<CheckBox>(R.id.checkbox_dont_show).isChecked = true
        warning.requireView().requireViewById<View>(R.id.btn_yes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
        // Switches on and off again; the switch ends off and no dialog is present, which proves
        // the dialog was suppressed.
        switch.performClick()
        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(switch.isChecked)
        assertTrue(screen.supportFragmentManager.fragments.none { it is AutoBackupDialog })

        // Onboarding with auto backup off uploads nothing, even though an account is signed in.
        onboard()
        assertTrue(drive("no.auto.backup@example.com").files().list().execute().files.isEmpty())
    }
}
