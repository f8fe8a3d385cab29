/*
 * A frame that inflates the checkbox-and-text layout into itself and sets that text once, at
 * construction, from context.layoutText(attrs).
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalnenor.tww.eight.databinding.ViewCheckboxTextBinding
import com.zalnenor.tww.eight.extensions.layoutText

class CheckBoxText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Attached on inflation, so the row becomes this frame's child.
     */
    private val binding = ViewCheckboxTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.textView.text = context.layoutText(attrs)
    }
}
