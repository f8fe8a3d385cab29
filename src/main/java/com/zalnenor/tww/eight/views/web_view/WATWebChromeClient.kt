/*
 * Copies each page-loading progress value a WebView reports into the ProgressBar given at
 * construction, whichever view reported it.
 */
package com.zalnenor.tww.eight.views.web_view

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

class WATWebChromeClient(
    private val progressBar: ProgressBar
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressBar.progress = newProgress
    }
}
