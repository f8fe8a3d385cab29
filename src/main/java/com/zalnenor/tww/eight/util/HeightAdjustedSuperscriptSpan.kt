package com.zalnenor.tww.eight.util

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Raises the text by heightRatio times its ascent, so characters shrunk by another span can be
 * lifted towards the top of the full-size text.
 */
class HeightAdjustedSuperscriptSpan(private val heightRatio: Float) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        raise(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        raise(textPaint)
    }

    private fun raise(textPaint: TextPaint) {
        // ascent is negative, so this moves the baseline up.
        textPaint.baselineShift += (textPaint.ascent() * heightRatio).toInt()
    }
}
