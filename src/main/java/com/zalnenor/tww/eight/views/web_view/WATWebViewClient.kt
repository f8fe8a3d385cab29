/*
 * A WebView client that decides where each navigation goes and hides the loading views when a page
 * finishes. A navigation goes to the optional interceptor first, then tel: links go to a dial
 * intent and mailto: links to a view intent, and all other URLs load in the WebView. Every
 * resource request passes through WebViewAssetLoader first. setupSettings prepares the WebView,
 * and startLoad then loads either a bundled asset file or a URL.
 */
package com.zalnenor.tww.eight.views.web_view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.webkit.WebViewAssetLoader
import com.zalnenor.tww.eight.managers.Logging

class WATWebViewClient(
    private val activity: Activity?,
    private val assetLoader: WebViewAssetLoader,
    private val webView: WebView,
    private val loaderContainer: View,
    private val progressBar: ProgressBar,
    private val logger: Logging,
    private val interceptor: WebViewInterceptor?
): WebViewClient() {

    companion object {
        const val TAG = "WebView"
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With no request or URL, returning false lets the WebView load the page itself.
        val url = request?.url?.toString() ?: return false

        // The interceptor is checked before logging and before the tel:/mailto: cases, so a URL it
        // claims is handled only by intercept and is never logged.
        interceptor?.let { interceptor ->
            if (interceptor.shouldIntercept(url)) {
                interceptor.intercept(url)
                return true
            }
        }
        logger.log(TAG, "URL Received: $url")
        when {
            url.startsWith("tel:") -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivityOrLog(intent, url)
                return true
            }
            // Unlike the tel: prefix check, this matches mailto: anywhere in the URL.
            url.contains("mailto:") -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivityOrLog(intent, url)
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun startActivityOrLog(intent: Intent, url: String) {
        try {
            // With a null activity nothing is started and nothing is logged.
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.log(TAG, "No app to handle: $url")
        }
    }

    override fun onPageFinished(wv: WebView, url: String) {
        // Setting GONE in the end action makes both views stop taking layout space once they have
        // faded out.
        loaderContainer.animate().alpha(0f).withEndAction {
            loaderContainer.visibility = View.GONE
        }
        progressBar.animate().alpha(0f).withEndAction {
            progressBar.visibility = View.GONE
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Returns null when the request or URL is null or the asset loader does not match, so the
        // WebView fetches the resource normally.
        return request?.url?.let {
            assetLoader.shouldInterceptRequest(it)
        }
    }

    fun setupSettings() {
        webView.webChromeClient = WATWebChromeClient(progressBar)
        webView.settings.javaScriptEnabled = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    fun startLoad(file: String?, url: String?) {
        // The progress bar is reset before each load.
        progressBar.progress = 0

        file?.let {
            if (file.contains(".png") || file.contains(".jpg")) {
                webView.settings.builtInZoomControls = true
                webView.settings.setSupportZoom(true)
                webView.settings.useWideViewPort = true
                webView.setInitialScale(1)
            }

            webView.loadUrl("file:///android_asset/$file")

            // A non-null file always wins, so url is ignored and nothing loads when both are null.
            return
        }

        url?.let {
            webView.loadUrl(it)
        }
    }
}
