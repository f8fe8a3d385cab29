package com.zalnenor.tww.eight.ui.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.zalnenor.tww.eight.databinding.ViewTutorialBinding

/**
 * An overlay that shades the screen, cuts a hole around the cutout's view and shows the cutout's
 * texts with its two buttons. Gone until show is called.
 */
class TutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var cutout: Cutout? = null

    private val binding = ViewTutorialBinding.inflate(LayoutInflater.from(context), this)

    val title: TextView get() = binding.title
    val desc: TextView get() = binding.desc
    val positiveButton: TextView get() = binding.positiveButton
    val negativeButton: TextView get() = binding.negativeButton

    init {
        setWillNotDraw(false)
        // The CLEAR paint of the cutout needs an offscreen layer to punch through the shade only.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isClickable = true
        visibility = GONE
    }

    fun show(cutout: Cutout, onPositive: () -> Unit, onNegative: () -> Unit) {
        this.cutout = cutout
        title.text = cutout.title
        desc.text = cutout.desc
        positiveButton.text = cutout.positiveButton
        negativeButton.text = cutout.negativeButton
        positiveButton.setOnClickListener { onPositive() }
        negativeButton.setOnClickListener { onNegative() }
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        cutout = null
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cutout = cutout ?: return
        canvas.drawColor(if (cutout.mode == CutoutBackgroundMode.Dimmed) SHADE else Color.TRANSPARENT)
        if (!cutout.shouldCutHole || cutout.view == null) return
        // The cutout's rect is in screen coordinates; this view may not start at the screen's origin.
        val location = IntArray(2)
        getLocationOnScreen(location)
        val rect = cutout.getRect().apply { offset(-location[0].toFloat(), -location[1].toFloat()) }
        canvas.drawRoundRect(rect, cutout.cornerRadius, cutout.cornerRadius, cutout.cutoutPaint)
    }

    companion object {
        private const val SHADE = 0xB3000000.toInt()
    }
}
