package com.zalnenor.tww.eight.views.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class TextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    // The label is the drawables the layout sets beside the text. They are kept so they can be
    // shown again after being hidden.
    private val labelDrawables = compoundDrawablesRelative.copyOf()

    fun setButtonMinimumHeight(height: Int) {
        minHeight = height
        minimumHeight = height
    }

    fun setLabelVisibility(isVisible: Boolean) {
        val drawables = if (isVisible) labelDrawables else arrayOfNulls(4)
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
