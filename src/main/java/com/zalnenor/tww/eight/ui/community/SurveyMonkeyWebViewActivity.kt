/*
 * Loads the survey URL from SurveyMonkeyWebViewViewModel into a web view whose client also serves
 * the app's files under /assets/ and checks each URL with an interceptor. A URL that reaches
 * FINISHED_PAGE makes the view model record the survey. The view model's Success state ends the
 * activity with RESULT_OK. Its Error state only shows a toast and leaves the page open. Callers
 * build the start intent with createIntent, which supplies the survey id.
 */
package com.zalnenor.tww.eight.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.webkit.WebViewAssetLoader
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentInAppWebviewBinding
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.views.web_view.SurveyMonkeyWebViewViewModel
import com.zalnenor.tww.eight.views.web_view.WATWebViewClient
import com.zalnenor.tww.eight.views.web_view.WebViewInterceptor
import javax.inject.Inject

/**
 * Shows a survey's localized page; the survey is recorded as completed when the page moves on to
 * the survey's thank-you page.
 */
class SurveyMonkeyWebViewActivity : BaseActivity() {

    val viewModel: SurveyMonkeyWebViewViewModel by viewModels()

    lateinit var binding: FragmentInAppWebviewBinding

    @Inject
    lateinit var logging: Logging

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentInAppWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no survey id the activity closes before any web view setup; `return finish()` works
        // because finish returns Unit.
        val surveyId = intent.getStringExtra(EXTRA_SURVEY_ID) ?: return finish()

        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(this))
            .build()
        val interceptor = object : WebViewInterceptor {
            // A substring match, so a URL such as .../survey-thanks?x=1 also counts as finished.
            override fun shouldIntercept(url: String) = url.contains(FINISHED_PAGE)

            // The surveyId captured here ties the completion to the survey this activity was
            // opened with.
            override fun intercept(url: String) = viewModel.onCompletedSurvey(surveyId)
        }
        val client = WATWebViewClient(
            this, assetLoader, binding.webview, binding.loaderContainer, binding.progressBar,
            logging, interceptor
        )
        binding.webview.webViewClient = client
        client.setupSettings()

        viewModel.state.observe(this) { state ->
            when (state) {
                SurveyMonkeyWebViewViewModel.State.Success -> {
                    setResult(RESULT_OK)
                    finish()
                }
                is SurveyMonkeyWebViewViewModel.State.Error ->
                    Toast.makeText(this, R.string.community_survey_not_saved, Toast.LENGTH_LONG).show()
                else -> Unit
            }
        }
        client.startLoad(null, viewModel.getSurveyUrl(surveyId))
    }

    companion object {
        /**
         * Kept private so only createIntent writes this extra.
         */
        private const val EXTRA_SURVEY_ID = "survey_id"
        /**
         * Public and matched as a substring of each loaded URL.
         */
        const val FINISHED_PAGE = "/survey-thanks"

        fun createIntent(context: Context, surveyId: String): Intent =
            Intent(context, SurveyMonkeyWebViewActivity::class.java).putExtra(EXTRA_SURVEY_ID, surveyId)
    }
}
