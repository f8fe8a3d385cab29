/*
 * A button whose selected state also sets its text colour: yellowDark when selected and blackDark
 * otherwise, read from resources on each call.
 */
package com.zalnenor.tww.eight.views.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.zalnenor.tww.eight.R

class FilterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    fun setSelectedState(selected: Boolean) {
        isSelected = selected
        setTextColor(ContextCompat.getColor(context, if (selected) R.color.yellowDark else R.color.blackDark))
    }
}
