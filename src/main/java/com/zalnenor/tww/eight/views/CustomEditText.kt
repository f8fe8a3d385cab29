/*
 * An AppCompatEditText that adds nothing but the constructors layouts inflate it with.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
