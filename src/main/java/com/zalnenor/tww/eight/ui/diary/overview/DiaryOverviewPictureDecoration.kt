/*
 * Puts a right-hand gap of spacePx between the items of a row of pictures.
 */
package com.zalnenor.tww.eight.ui.diary.overview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Space after every picture but the last.
class DiaryOverviewPictureDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 3 items, positions 0 and 1 get the gap; without an adapter the bound is -1 and no
        // item gets one.
        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = spacePx
        }
    }
}
