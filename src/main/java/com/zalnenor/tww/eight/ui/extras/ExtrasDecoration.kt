package com.zalnenor.tww.eight.ui.extras

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Outer edges of the two-column grid get the full margin, the gap between columns half of it on
 * each side. Start and end swap sides in right-to-left layouts.
 */
class ExtrasDecoration(
    private val margin: Int,
    private val isRtl: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val start = if (params.spanIndex == 0) margin else margin / 2
        val end = if (params.spanIndex + params.spanSize >= 2) margin else margin / 2
        outRect.left = if (isRtl) end else start
        outRect.right = if (isRtl) start else end
        outRect.top = margin / 2
        outRect.bottom = margin / 2
    }
}
