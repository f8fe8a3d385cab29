package com.zalnenor.tww.eight.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/**
 * Keeps the view clear of the status bar by adding its height to the view's top margin.
 */
fun View.applyEdgeToEdgeTopMargin() {
    val initialMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = initialMargin + inset }
        insets
    }
}

/**
 * Keeps the view clear of the navigation bar by adding its height to the view's bottom margin.
 */
fun View.applyEdgeToEdgeBottomMargin() {
    val initialMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = initialMargin + inset }
        insets
    }
}
