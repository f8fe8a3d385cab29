// Small stand-in for the unserved cruxlab sectioned-recycler-view library: only what the layouts need.
package com.cruxlab.sectionedrecyclerview.lib

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SectionHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
