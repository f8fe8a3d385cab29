/*
 * A frame that inflates the progress slider layout into itself at construction and keeps the
 * binding private, exposing no members.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalnenor.tww.eight.databinding.ViewProgressSliderBinding

class ProgressSliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewProgressSliderBinding.inflate(LayoutInflater.from(context), this, true)
}
