package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalnenor.tww.eight.databinding.ViewCheckboxTextBinding

class CheckBoxText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewCheckboxTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Layouts give the label with the standard android:text attribute.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            binding.textView.text = getText(0)
            recycle()
        }
    }
}
