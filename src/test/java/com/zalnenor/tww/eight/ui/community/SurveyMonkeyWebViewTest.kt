package com.zalnenor.tww.eight.ui.community

import android.net.Uri
import android.webkit.WebResourceRequest
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.ui.community.CommunityTestHost.app
import com.zalnenor.tww.eight.ui.community.CommunityTestHost.waitFor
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

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aSurveyOpensItsPageAndFinishingItRecordsItCompleted() {
        CommunityTestHost.startApp(fullAccess = true, signedIn = true)
        val repository = app.component.get(CommunityRepository::class.java)
        val survey = runBlocking { repository.getSurveys(false) }!!.single()
        assertTrue(survey.shouldShow("en") && !survey.isCompleted)

        val activity = Robolectric.buildActivity(
            SurveyMonkeyWebViewActivity::class.java, SurveyMonkeyWebViewActivity.createIntent(app, survey.id)
        ).setup().get()
        val webView = activity.binding.webview
        assertEquals("https://example.com/surveys/first-months", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.com/surveys/first-months?page=2")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.com/survey-thanks/?sm=1")))
        waitFor { activity.isFinishing }

        assertTrue(runBlocking { repository.getSurveys(false) }!!.single().isCompleted)
        val states = runBlocking { app.component.get(UserApi::class.java).getUser() }.getOrThrow().user.surveyStates
        assertTrue(states.orEmpty().any { it.id == survey.id && it.finished })
    }
}
