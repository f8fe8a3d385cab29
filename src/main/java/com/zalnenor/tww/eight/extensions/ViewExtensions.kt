package com.zalnenor.tww.eight.extensions

import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Sizes a square view to progress times sizeDp.
 */
fun View.scaleImage(progress: Float, sizeDp: Float) {
    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp * progress, resources.displayMetrics).toInt()
    layoutParams = layoutParams.apply {
        width = size
        height = size
    }
}

/**
 * Sets the text size to progress times textSizePx.
 */
fun TextView.scaleText(progress: Float, textSizePx: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx * progress)
}
