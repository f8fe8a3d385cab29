/*
 * A Toolbar that adds only the constructors used by layout inflation.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class EndActionToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs)
