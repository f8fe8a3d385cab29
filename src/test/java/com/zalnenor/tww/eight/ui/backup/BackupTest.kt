package com.zalnenor.tww.eight.ui.backup

import android.accounts.Account
import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.AppDatabase
import com.zalnenor.tww.eight.managers.BackupManagerImpl
import com.zalnenor.tww.eight.managers.OwnsPaidAppReasonType
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.ui.onboarding.OnboardingActivity
import com.zalnenor.tww.eight.ui.onboarding.OnboardingBirthdayFragment
import com.zalnenor.tww.eight.ui.onboarding.OnboardingGenderFragment
import com.zalnenor.tww.eight.ui.onboarding.OnboardingNameFragment
import com.zalnenor.tww.eight.ui.onboarding.OnboardingNotificationsFragment
import com.zalnenor.tww.eight.ui.onboarding.OnboardingPictureSelectFragment
import com.zalnenor.tww.eight.ui.splash.SplashViewModel.Navigation
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackupTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    /** Crashlytics' handler would end the test JVM on a background failure of Firebase Sessions. */
    @Before
    fun reportUncaughtExceptions() {
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in ${thread.name}: ${error.stackTraceToString()}") }
    }

    /** The Drive replacement as an account's Drive client sees it. */
    private fun drive(email: String) =
        Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(),
            GoogleAccountCredential.usingOAuth2(app, listOf(DriveScopes.DRIVE_FILE)).setSelectedAccount(Account(email, "com.google")))
            .setRootUrl(app.getString(R.string.drive_root_url)).build()

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** From the app's start through name, gender and due date; skipping the photo saves the baby. */
    private fun onboard() {
        assertEquals(Navigation.Onboarding, AppStarter.start().decision)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun step() = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        (step() as OnboardingNameFragment).binding.apply { onboardingNameInput.setText("Mia"); onboardingNameNextButton.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        (step() as OnboardingGenderFragment).binding.girlCard.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (step() as OnboardingBirthdayFragment).binding.btnDueDate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (step() as OnboardingPictureSelectFragment).binding.onboardingPictureSelectSkip.performClick()
        idleUntil { step() is OnboardingNotificationsFragment }
    }

    @Test
    fun signedInWithGoogleOnboardingBacksUpToDrive() {
        GoogleSignIn.signIn(app, "parent@example.com")
        onboard()
        val drive = drive("parent@example.com")
        val backup = drive.files().list().execute().files.single { it.name.endsWith(".zip") }
        val entries = ZipInputStream(drive.files().get(backup.id).executeMediaAsInputStream()).use { zip ->
            generateSequence { zip.nextEntry?.name }.toList()
        }
        assertTrue(entries.toString(), AppDatabase.NAME in entries)
    }

    @Test
    fun notSignedInOnboardingBacksUpNothing() {
        onboard()
        assertTrue(drive("not.signed.in@example.com").files().list().execute().files.isEmpty())
    }

    @Test
    fun withAnEmptyDriveThePaidAppIsNotOwned() {
        GoogleSignIn.signIn(app, "new@example.com")
        AppStarter.start()
        assertFalse(app.component.get(PaidAppManager::class.java).ownsPaidApp())
    }

    @Test
    fun anOldBackupOnTheSignedInDriveMeansOwningThePaidApp() {
        GoogleSignIn.signIn(app, "old.backup@example.com")
        AppStarter.prepareHost()
        drive("old.backup@example.com").files()
            .create(File().setName(BackupManagerImpl.PRE_12_BACKUP_NAME), ByteArrayContent("application/zip", ByteArray(8))).execute()
        AppStarter.start()
        val paidAppManager = app.component.get(PaidAppManager::class.java)
        assertTrue(paidAppManager.ownsPaidApp())
        assertEquals(listOf(OwnsPaidAppReasonType.HasOldBackup), paidAppManager.ownsPaidAppReasons.map { it.type })
    }
}
