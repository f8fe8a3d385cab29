/*
 * Checks which screen the splash start decides on for several stored states, and that legacy data
 * kept in preferences is moved into the database only once. Each test stores its data in the
 * Robolectric application, through the component's DAOs, the preferences or the package manager,
 * before AppStarter.start runs the start and reports its decision. Tests that store data first
 * call prepareHost; the fresh-install test skips it.
 */
package com.zalnenor.tww.eight.ui.splash

import android.content.Context
import android.content.pm.PackageInfo
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.ui.splash.SplashViewModel.Navigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    /**
     * A getter, so each use fetches the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Stores one selected, unshared, non-legacy baby; runBlocking waits until the insert is done
     * before the start.
     */
    private fun storeBaby() = runBlocking {
        app.component.get(BabyDao::class.java)
            .insertBaby(Baby(name = "Mia", isSelected = true, isShared = null, isLegacy = false))
    }

    @Test
    fun freshInstallDecidesOnboardingEvenThoughThePushTokenFetchFails() {
        val started = AppStarter.start()

        assertEquals(Navigation.Onboarding, started.decision)
        // No token could be fetched here, and the start went on all the same.
        assertNull(app.component.get(SharedPreferenceManager::class.java).fcmToken)
    }

    @Test
    fun storedBabyWithNothingPaidDecidesSubscriptionFlow() {
        AppStarter.prepareHost()
        storeBaby()

        assertEquals(Navigation.SubscriptionFlow, AppStarter.start().decision)
    }

    @Test
    fun storedBabyWithThePaidAppInstalledDecidesMain() {
        AppStarter.prepareHost()
        storeBaby()
        // Registers a package of that name with Robolectric's package manager; its presence is
        // what turns the decision from SubscriptionFlow into Main.
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = "org.twisevictory.apps"; firstInstallTime = 1L }
        )

        assertEquals(Navigation.Main, AppStarter.start().decision)
    }

    @Test
    fun legacyBabyDiariesAndSleepsAreMigratedOnceAtTheFirstStart() {
        AppStarter.prepareHost()
        // A fixed time in epoch milliseconds; the sleep starts 86,400,000 ms (one day) later and
        // ends 90,000,000 ms later, so it lasts 3,600,000 ms, one hour.
        val day = 1_600_000_000_000L
        app.getSharedPreferences("six_prefs", Context.MODE_PRIVATE).edit()
            .putString("babies", """[{"uuid":"old-baby","name":"Mia","unixTimeStamp":$day,"isGirl":true}]""")
            .putString("diaries", """[{"babyId":"old-baby","diaryType":0,"dateCreated":$day,"title":"First smile","content":"At breakfast"}]""")
            .putString("diary_sleeps", """[{"babyId":"old-baby","dateStart":${day + 86_400_000L},"dateEnd":${day + 90_000_000L}}]""")
            .apply()
        val diaryDao = app.component.get(DiaryDao::class.java)

        // The diaries are read between two starts: two entries are expected from the one stored
        // diary and one stored sleep, and the same count after the second start shows the
        // migration did not add them again.
        AppStarter.start()
        val migrated = runBlocking { diaryDao.getDiariesNonPending() }
        AppStarter.start()

        assertEquals(2, migrated.size)
        assertEquals(migrated.size, runBlocking { diaryDao.getDiariesNonPending() }.size)
    }
}
