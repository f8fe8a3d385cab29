/*
 * A frame that inflates the snapping recycler layout into itself at construction and keeps the
 * binding private, exposing no members.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalnenor.tww.eight.databinding.SnappingRecyclerBinding

class SnappingRecyclerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = SnappingRecyclerBinding.inflate(LayoutInflater.from(context), this, true)
}
