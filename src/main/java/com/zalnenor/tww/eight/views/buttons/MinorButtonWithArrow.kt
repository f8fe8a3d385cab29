package com.zalnenor.tww.eight.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalnenor.tww.eight.databinding.ViewMinorButtonWithArrowBinding

class MinorButtonWithArrow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewMinorButtonWithArrowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Layouts give the label with the standard android:text attribute.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            binding.root.text = getText(0)
            recycle()
        }
        // The inner button receives the touches, so its clicks are passed on to this view's listener.
        binding.root.setOnClickListener { performClick() }
    }
}
