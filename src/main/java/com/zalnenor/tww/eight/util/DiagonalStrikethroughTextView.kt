/*
 * Draws a TextView's text and then a diagonal line across the whole width. The line runs from the
 * right edge near the top of a text-height band centered vertically to the left edge near its
 * bottom. It is drawn twice, a wide border-colored stroke under a narrower stroke in the text
 * color, so the strike looks outlined. Colors and widths come from styled attributes read in init,
 * or else the companion defaults.
 */
package com.zalnenor.tww.eight.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalnenor.tww.eight.R

class DiagonalStrikethroughTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {
    private val borderPaint: Paint = Paint().apply {
        color = DEFAULT_BORDER_COLOR
        strokeWidth =
            DEFAULT_BORDER_WIDTH
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val strikethroughPaint: Paint = Paint().apply {
        // Captured once at construction, so a later text color change does not recolor the strike.
        color = currentTextColor
        strokeWidth =
            DEFAULT_STRIKETHROUGH_WIDTH
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DiagonalStrikethroughTextView)
        borderPaint.color = typedArray.getColor(
            R.styleable.DiagonalStrikethroughTextView_borderColor,
            DEFAULT_BORDER_COLOR
        )
        borderPaint.strokeWidth = typedArray.getDimension(
            R.styleable.DiagonalStrikethroughTextView_borderWidth,
            DEFAULT_BORDER_WIDTH
        )
        strikethroughPaint.strokeWidth = typedArray.getDimension(
            R.styleable.DiagonalStrikethroughTextView_strikethroughWidth,
            DEFAULT_STRIKETHROUGH_WIDTH
        )
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textSize = paint.textSize

        val startXPos = width.toFloat()
        // Example: height 100 and text size 40 give a band top of 30, so the line runs from y 34
        // to y 66.
        val textCenterY = (height - textSize) / 2

        val startYPos = textCenterY + textSize * TOP_PADDING_RATIO
        val endXPos = 0f
        val endYPos = textCenterY + textSize * BOTTOM_PADDING_RATIO

        canvas.drawLine(startXPos, startYPos, endXPos, endYPos, borderPaint)
        canvas.drawLine(startXPos, startYPos, endXPos, endYPos, strikethroughPaint)
    }

    companion object {
        const val DEFAULT_BORDER_COLOR: Int = Color.WHITE
        /**
         * These defaults are raw pixels, not scaled by density.
         */
        const val DEFAULT_BORDER_WIDTH: Float = 10F
        const val DEFAULT_STRIKETHROUGH_WIDTH: Float = 4F
        const val TOP_PADDING_RATIO = 0.1f
        const val BOTTOM_PADDING_RATIO = 0.9f
    }
}
