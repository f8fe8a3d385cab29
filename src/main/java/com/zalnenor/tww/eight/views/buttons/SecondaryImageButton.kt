package com.zalnenor.tww.eight.views.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that shows the word the layout gives it (android:text), with its icon (android:drawableTop) above.
 */
class SecondaryImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
