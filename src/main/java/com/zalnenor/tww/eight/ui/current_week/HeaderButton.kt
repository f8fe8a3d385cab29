package com.zalnenor.tww.eight.ui.current_week

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class HeaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    // Only the look changes; the button stays enabled so HeaderButtons can explain a tap on it.
    var visuallyDisabled: Boolean = false
}
