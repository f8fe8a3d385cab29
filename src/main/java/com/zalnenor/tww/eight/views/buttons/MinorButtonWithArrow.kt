package com.zalnenor.tww.eight.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalnenor.tww.eight.databinding.ViewMinorButtonWithArrowBinding
import com.zalnenor.tww.eight.extensions.layoutText

class MinorButtonWithArrow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewMinorButtonWithArrowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.text = context.layoutText(attrs)
        // The inner button receives the touches, so its clicks are passed on to this view's listener.
        binding.root.setOnClickListener { performClick() }
    }
}
