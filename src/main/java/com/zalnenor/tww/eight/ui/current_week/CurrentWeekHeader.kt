package com.zalnenor.tww.eight.ui.current_week

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CurrentWeekHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
