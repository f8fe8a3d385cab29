/*
 * An AppCompatTextView that adds only the constructors layout inflation calls.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class IndexableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
