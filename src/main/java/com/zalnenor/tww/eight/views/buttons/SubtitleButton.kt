/*
 * An AppCompatButton that adds only the constructors layout inflation calls.
 */
package com.zalnenor.tww.eight.views.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class SubtitleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
