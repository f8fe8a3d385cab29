/*
 * Declares a FrameLayout subclass that adds no behaviour of its own and can be built from code or
 * from XML attributes.
 */
package com.zalnenor.tww.eight.views.view_pagers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
