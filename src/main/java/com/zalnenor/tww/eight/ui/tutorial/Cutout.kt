/*
 * Describes one highlighted step: the target view, its text, its button labels and its corner and
 * stroke options. cutoutPaint uses CLEAR mode, so anything drawn with it erases pixels and leaves
 * a hole. linePaint is a white fill whose width comes from strokeWidth. getRect returns the view's
 * on-screen bounds, shifted left by xOffset and grown by padding on each side.
 */
package com.zalnenor.tww.eight.ui.tutorial

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

data class Cutout(
    val view: View?,
    val mode: CutoutBackgroundMode,
    val title: String?,
    val desc: String?,
    val cornerRadius: Float,
    val stepNumber: Int?,
    val strokeWidth: Int? = null,
    val strokeCornerRadius: Float? = null,
    val padding: Float = 0f,
    val xOffset: Float = 0f,
    val positiveButton: String,
    val negativeButton: String,
    val contentButton: String? = null,
    val bigDesc: Boolean = true,
    val shouldCutHole: Boolean = true,
    val cornerRadiusTopLeft: Float? = null,
    val cornerRadiusTopRight: Float? = null,
    val cornerRadiusBottomLeft: Float? = null,
    val cornerRadiusBottomRight: Float? = null
) {
    val cutoutPaint: Paint = Paint()

    init {
        cutoutPaint.apply {
            color = 0xFFFFFF
            alpha = 0
            isAntiAlias = true
            // This transparent color overrides the earlier color and alpha settings.
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    val linePaint: Paint = Paint().apply {
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
        this.color = Color.WHITE
        this.strokeWidth = strokeWidth?.toFloat() ?: 0f
    }

    fun getRect(): RectF {
        val v = view ?: return RectF(0f, 0f, 0f, 0f)

        val viewLocation = IntArray(2)
        v.getLocationOnScreen(viewLocation)

        val screenX = viewLocation[0].toFloat() - xOffset
        val screenY = viewLocation[1].toFloat()

        // For example, a 100x40 view at (50, 200) with padding 8 and xOffset 10 gives left 32, top
        // 192, right 148 and bottom 248.
        return RectF(
            screenX - padding,
            screenY - padding,
            screenX + v.width + padding,
            screenY + v.height + padding
        )
    }
}
