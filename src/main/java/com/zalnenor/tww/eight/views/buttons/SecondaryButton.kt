package com.zalnenor.tww.eight.views.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zalnenor.tww.eight.R

/**
 * A PrimaryButton, with its loading and enabled states, in the light colours.
 */
class SecondaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PrimaryButton(context, attrs) {

    init {
        setButtonColor(R.color.white)
        binding.textView.setTextColor(ContextCompat.getColor(context, R.color.blackDark))
    }
}
