/*
 * Starts the app under Robolectric with a selected baby, and optionally an installed package and a
 * signed-up account. It then hosts a fragment in a bare activity and polls the main looper until a
 * condition holds. startApp has to run first, because show and waitFor expect the started app.
 * waitFor is what lets posted and background work finish between test steps.
 */
package com.zalnenor.tww.eight.ui.community

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.ui.account.AccountTestHost
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start with a stored baby due 25 days ago (so the schedule has released interviews 1-2
 * and polls 1-2), then a community screen in a plain activity, as a section of the home shows it.
 */
object CommunityTestHost {
    val app get() = RuntimeEnvironment.getApplication() as App

    fun startApp(fullAccess: Boolean, signedIn: Boolean = false): AppStarter.Started {
        AppStarter.prepareHost()
        runBlocking {
            app.component.get(BabyDao::class.java).insertBaby(
                Baby(name = "Mia", oldId = "", isSelected = true, isShared = null, isLegacy = false).apply {
                    // The due date is set to twenty-five days before now, in milliseconds, taken
                    // from the wall clock when the baby is built.
                    dueDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(25)
                }
            )
        }
        if (fullAccess) {
            // Only registered as installed with the shadow package manager; nothing else about the
            // package is filled in.
            shadowOf(app.packageManager).installPackage(
                PackageInfo().apply { packageName = "org.twisevictory.apps"; firstInstallTime = 1L }
            )
        }
        // A random address on each call keeps repeated sign-ups within one run distinct.
        if (signedIn) AccountTestHost.signUp("parent-${UUID.randomUUID()}@example.com")
        return AppStarter.start()
    }

    fun <F : Fragment> show(fragment: F): Pair<AppCompatActivity, F> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment before returning, so its view and binding exist when the
        // pair is handed back.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * Each round checks the condition, fails once the deadline has passed, drains the main looper,
     * then sleeps 10 ms. With the default 20 000 ms that is roughly 2 000 rounds at most.
     */
    fun waitFor(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle runs any work posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
