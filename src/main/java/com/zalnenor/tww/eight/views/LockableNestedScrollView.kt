/*
 * A NestedScrollView that adds only the constructors layout inflation calls.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
