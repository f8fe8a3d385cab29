package com.zalnenor.tww.eight.views.web_view

/**
 * Claims URLs a web view page navigates to, before WATWebViewClient handles them.
 */
interface WebViewInterceptor {
    fun shouldIntercept(url: String): Boolean

    fun intercept(url: String)
}
