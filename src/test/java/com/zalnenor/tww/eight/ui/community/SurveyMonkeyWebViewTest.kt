/*
 * Takes a signed-in user with full access from the forum's profile tab into the parent panel,
 * joins it, and starts its one survey in the web view activity. The web view's client is called
 * directly with two requests. One is inside the survey and must stay in the view; the other is on
 * the thanks page and must close the activity. The result is then checked both in the community
 * repository and in the user's stored survey states. Last, after the forum pauses and resumes, the
 * panel row and the profile tab's buttons must reflect the finished survey.
 */
package com.zalnenor.tww.eight.ui.community

import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.core.view.isVisible
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.databinding.ViewParentPanelSurveyBinding
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.ui.community.CommunityTestHost.app
import com.zalnenor.tww.eight.ui.community.CommunityTestHost.waitFor
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.current
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.showTab
import com.zalnenor.tww.eight.ui.community.forum.parent_panel.ParentPanelFragment
import com.zalnenor.tww.eight.ui.community.forum.profile_tab.ForumProfileTabFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveyMonkeyWebViewTest {

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    /**
     * A main-frame GET with no gesture, redirect or headers; only the URL differs between the
     * calls to shouldOverrideUrlLoading.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theParentPanelJoinedFromTheForumProfileStartsASurveyAndFinishingItRecordsItCompleted() {
        CommunityTestHost.startApp(fullAccess = true, signedIn = true)
        ForumTestSupport.registerAs("Lea")
        val controller = ForumTestSupport.openForum()
        val forum = controller.get()
        forum.showTab(1)
        // Before joining, the profile tab shows the join button and hides the open button.
        waitFor { (forum.current() as? ForumProfileTabFragment)?.binding?.contentJoinUserPanelButton?.isVisible == true }
        assertFalse((forum.current() as ForumProfileTabFragment).binding.contentOpenUserPanelButton.isVisible)
        (forum.current() as ForumProfileTabFragment).binding.contentJoinUserPanelButton.performClick()
        waitFor { (forum.current() as? ParentPanelFragment)?.binding?.join?.joinBtn?.isVisible == true }
        val panel = forum.current() as ParentPanelFragment
        // No survey rows are shown until the panel has been joined.
        assertEquals(0, panel.binding.surveys.childCount)

        panel.binding.join.joinBtn.performClick()
        // A row appears once the join has gone through; the server's user record is then checked
        // for the joined flag.
        waitFor { panel.binding.surveys.childCount == 1 }
        val userApi = app.component.get(UserApi::class.java)
        assertEquals(true, runBlocking { userApi.getUser() }.getOrThrow().user.didJoinUserPanel)
        assertFalse(panel.binding.join.joinBtn.isVisible)
        val row = ViewParentPanelSurveyBinding.bind(panel.binding.surveys.getChildAt(0))
        assertFalse(row.finishedLabel.isVisible)

        row.startButton.performClick()
        // The intent the click recorded is replayed into a freshly built activity, since
        // Robolectric does not launch it on its own.
        val activity = Robolectric.buildActivity(SurveyMonkeyWebViewActivity::class.java, shadowOf(forum).nextStartedActivity)
            .setup().get()
        val webView = activity.binding.webview
        assertEquals("https://example.com/surveys/first-months", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        // false: a further page of the same survey is left for the web view to load.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.com/surveys/first-months?page=2")))
        // true on the thanks page: the client handles it itself, and the activity is expected to
        // finish.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.com/survey-thanks/?sm=1")))
        waitFor { activity.isFinishing }

        val repository = app.component.get(CommunityRepository::class.java)
        // single() also fails unless exactly one survey comes back.
        val survey = runBlocking { repository.getSurveys(false) }!!.single()
        assertTrue(survey.isCompleted)
        val states = runBlocking { userApi.getUser() }.getOrThrow().user.surveyStates
        assertTrue(states.orEmpty().any { it.id == survey.id && it.finished })
        // Back on the panel, the survey shows finished; the profile now opens the panel.
        controller.pause().resume()
        waitFor { ViewParentPanelSurveyBinding.bind(panel.binding.surveys.getChildAt(0)).finishedLabel.isVisible }
        // Back leaves the panel; tab 1 is then reopened so the swapped profile buttons can be
        // checked.
        forum.onBackPressedDispatcher.onBackPressed()
        forum.showTab(1)
        waitFor { (forum.current() as? ForumProfileTabFragment)?.binding?.contentOpenUserPanelButton?.isVisible == true }
        assertFalse((forum.current() as ForumProfileTabFragment).binding.contentJoinUserPanelButton.isVisible)
    }
}
