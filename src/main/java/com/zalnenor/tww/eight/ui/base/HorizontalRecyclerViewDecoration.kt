/*
 * Sets horizontal gaps for RecyclerView items: the first item gets margin on its left, the last
 * gets margin on its right, and every other item gets marginInside on its right. With three items,
 * positions 0, 1 and 2 get rights of marginInside, marginInside and margin. A single item gets
 * margin on both sides.
 */
package com.zalnenor.tww.eight.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerViewDecoration(
    private val margin: Int,
    private val marginInside: Int
): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        // With no adapter the count is 0, so every item falls to the else branch.
        val itemCount = parent.adapter?.itemCount ?: 0

        when {
            itemCount == 1 && position == 0 -> {
                outRect.left = margin
                outRect.right = margin
            }
            itemCount > 1 && position == 0 -> {
                outRect.left = margin
                outRect.right = marginInside
            }
            itemCount > 1 && position == itemCount - 1 -> {
                outRect.right = margin
            }
            else -> {
                outRect.right = marginInside
            }
        }
    }
}
