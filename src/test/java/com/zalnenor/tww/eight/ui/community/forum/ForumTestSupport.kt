/*
 * Shared helpers for the forum tests that drive the app's own components. They start the app, sign
 * users in and register them, and create posts straight at the backend through the component
 * graph's ForumApi. They also open ForumActivity and find its current screen or tab. Each backend
 * call runs in runBlocking and rethrows failures through getOrThrow, so setup errors end the test
 * at once. waitFor drives the main looper between checks, so UI work queued by those calls can run
 * while a test waits.
 */
package com.zalnenor.tww.eight.ui.community.forum

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.models.amplify_models.CreateForumPostRequest
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumProfileRequest
import com.zalnenor.tww.eight.network.amplify.ForumApi
import com.zalnenor.tww.eight.ui.account.AccountTestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Signs a user in through the app's own account manager and opens the forum as MainActivity's
 * community section does.
 */
object ForumTestSupport {
    /**
     * Read on each access from Robolectric's application, so it always follows the current test's
     * App.
     */
    val app get() = RuntimeEnvironment.getApplication() as App

    fun startApp() {
        AppStarter.start()
    }

    /**
     * Signs out first, so this can switch from whichever user is signed in. It then signs in with
     * the shared test password and language "en", throwing if sign-in fails.
     */
    fun signIn(email: String) = runBlocking {
        val login = app.component.get(LoginCreateAccountManager::class.java)
        login.signOut()
        login.setEmailAddress(email)
        login.signIn("en", AccountTestHost.PASSWORD).getOrThrow()
    }

    /**
     * Fetched from the component graph each time rather than cached, so it reflects the current
     * App instance.
     */
    val forumApi: ForumApi get() = app.component.get(ForumApi::class.java)

    /** Registers the signed-in user with a display name, straight at the backend. */
    fun registerAs(name: String) = runBlocking {
        // Registration runs before the name is set. Either call failing throws and stops the test.
        forumApi.registerToForum().getOrThrow()
        forumApi.updateForumProfile(UpdateForumProfileRequest(name = name)).getOrThrow()
    }

    /**
     * The message defaults to "About " plus the subject. The returned ForumPost is whatever the
     * backend created.
     */
    fun post(groupId: Int, subject: String, message: String = "About $subject"): ForumPost = runBlocking {
        forumApi.createPost(CreateForumPostRequest(groupId, message, subject, null)).getOrThrow()
    }

    /**
     * setup() takes the activity through create, start and resume. The controller is returned so
     * callers can get() the activity.
     */
    fun openForum(): ActivityController<ForumActivity> = Robolectric.buildActivity(ForumActivity::class.java).setup()

    /** The forum's current screen; on the home, its shown tab. */
    fun ForumActivity.current(): Fragment? =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.lastOrNull()
            .let { screen -> if (screen is ForumHomeFragment) screen.childFragmentManager.fragments.lastOrNull { it.isResumed } else screen }

    /** Shows a tab of the forum's home (groups, profile, activity) once the home is up. */
    fun ForumActivity.showTab(index: Int) {
        // Selecting waits for all three tabs, because the tab layout is filled only after the home
        // is up. The !! calls throw if the layout or the tab is still missing.
        waitFor("the forum home") { findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 3 }
        findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(index)!!.select()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        // Gives the condition up to 20 seconds. Each round idles the main looper and then sleeps
        // 10 ms, so background work can finish.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more at the end, so a condition met just at the deadline
        // still passes, and a timeout fails naming what was awaited.
        assertTrue("timed out waiting for $what", condition())
    }
}
