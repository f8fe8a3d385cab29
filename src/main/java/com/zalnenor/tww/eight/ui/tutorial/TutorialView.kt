package com.zalnenor.tww.eight.ui.tutorial

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
