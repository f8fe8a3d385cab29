/*
 * A WebView that adds only the constructors used by layout inflation.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
