/*
 * Sets spacing for a horizontal leap chart RecyclerView and draws a pinned section header over it.
 * getItemOffsets makes neighbouring items overlap and widens the end spacing, with special cases
 * for the first item, the last item and items that start a section. Each onDrawOver pass fills one
 * detached header from the first visible item. findOverlayItem locates the next title in view and
 * fills a second header once that title has scrolled past the start margin. The second header is
 * drawn fixed at the start edge, and the first is drawn on top, shifted so the approaching title
 * pushes it aside; both headers honour isRTL and width.
 */
package com.zalnenor.tww.eight.ui.leap

import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemLeapHeaderBinding
import com.zalnenor.tww.eight.models.LeapPhase

class LeapChartHorizontalDecoration(
    private val margin: Int,
    private val marginInside: Int,
    private val isRTL: Boolean,
    private val parent: RecyclerView
) : RecyclerView.ItemDecoration() {

    /**
     * Both bindings are never attached to a window, so layoutHeaderView must measure and lay them
     * out by hand before draw() renders anything.
     */
    private val draggingHeaderBinding by lazy { ItemLeapHeaderBinding.inflate(LayoutInflater.from(parent.context)) }
    private val newHeaderBinding by lazy { ItemLeapHeaderBinding.inflate(LayoutInflater.from(parent.context)) }

    var visiblePhase: LeapPhase = LeapPhase.Fussy
    var width: Int = parent.resources.displayMetrics.widthPixels
    var daysOld: Int = 0
    var animating: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // 24dp in pixels, for example 48 px at density 2; despite its name it is used as a
        // horizontal overlap between items.
        val marginTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f, view.resources.displayMetrics
        ).toInt()
        val headerWidth = view.resources.getDimensionPixelSize(R.dimen.leap_chart_header_width)
        val weekWidth = view.resources.getDimensionPixelSize(R.dimen.leap_chart_week_width)

        // With margin 100 and an overlap of 48, the first item gets a start offset of 52 and an
        // end offset of -48.
        if (position == 0) {// first
            if (isRTL) {
                outRect.right = margin - marginTop
                outRect.left = -marginTop
            } else {
                outRect.left = margin - marginTop
                outRect.right = -marginTop
            }
        } else if (position == itemCount - 1) { // last
            if (isRTL) {
                outRect.right = -marginTop - 1
                outRect.left = margin + weekWidth - headerWidth
            } else {
                outRect.left = -marginTop - 1
                outRect.right = margin + weekWidth - headerWidth
            }
        } else {
            // The extra 1 px of overlap hides seams between items; weekWidth minus headerWidth
            // goes negative when the header is the wider of the two.
            if (isRTL) {
                outRect.right = -marginTop - 1
                outRect.left = weekWidth - headerWidth
            } else {
                outRect.left = -marginTop - 1
                outRect.right = weekWidth - headerWidth
            }

            (parent.adapter as? LeapChartHorizontalAdapter)?.apply {
                getItem(position)?.apply {
                    // When an item starts a section, its start offset is replaced by marginInside
                    // less the overlap, leaving a gap before the section.
                    if (section.isFussyStart) {
                        if (isRTL) {
                            outRect.right = marginInside - marginTop
                        } else {
                            outRect.left = marginInside - marginTop
                        }
                    }
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The transparent backgrounds let the chart show through behind the header text.
        makeDraggingViewTransparent()
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val index = layoutManager.findFirstVisibleItemPosition()
        // The layout manager reports NO_POSITION when there is nothing to lay out.
        if (index == RecyclerView.NO_POSITION) return
        setLeapInfo(index, draggingHeaderBinding)
        val secondChild = findOverlayItem()
        // The second header is drawn first so the first header, drawn next, ends up on top of it.
        drawHeaderView(c, secondChild, newHeaderBinding)
        drawHeaderView(c, findOverlayItem(), draggingHeaderBinding)
    }

    /**
     * Returns the view of the next title position between the first and last visible items, or
     * null. As a side effect it shows and fills the second header only once that title's leap_info
     * end has crossed the start margin (LTR: end < margin; RTL: end > width - margin +
     * marginInside).
     */
    private fun findOverlayItem(): View? {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstPos = layoutManager.findFirstVisibleItemPosition()
        val lastPos = layoutManager.findLastVisibleItemPosition()
        var secondChild: View? = null
        (parent.adapter as? LeapChartHorizontalAdapter)?.getNextLeapTitlePosition(
            firstPos,
            lastPos
        )?.apply {
            secondChild = layoutManager.findViewByPosition(this)
            secondChild?.let { child ->
                val leapInfoSecond = child.findViewById<View?>(R.id.leap_info)
                leapInfoSecond?.let {
                    val end = getViewEnd(child, leapInfoSecond)
                    val isDraggingPosition = if (isRTL) {
                        end > width - margin + marginInside
                    } else {
                        end < margin
                    }
                    if (isDraggingPosition) {
                        newHeaderBinding.leapLabel.visibility = View.VISIBLE
                        setLeapInfo(this, newHeaderBinding)
                    } else {
                        newHeaderBinding.leapLabel.visibility = View.GONE
                    }
                }
            }
        }
        return secondChild
    }

    /**
     * If there is no adapter or item, the label is cleared rather than keeping the previous text.
     * The header is then re-laid out so calculateHeaderX reads sizes that match that text.
     */
    private fun setLeapInfo(index: Int, headerBinding: ItemLeapHeaderBinding) {
        (parent.adapter as? LeapChartHorizontalAdapter)?.getItem(index)?.also { leapSection ->
            headerBinding.leapLabel.text = leapSection.getLeapLabelText(headerBinding.root.context)
        } ?: run {
            headerBinding.leapLabel.text = ""
        }
        layoutHeaderView(headerBinding)
    }

    private fun makeDraggingViewTransparent() {
        draggingHeaderBinding.leapLabel.setBackgroundResource(R.color.transparent)
        draggingHeaderBinding.leapInfo.setBackgroundResource(R.color.transparent)
    }

    private fun layoutHeaderView(binding: ItemLeapHeaderBinding) {
        binding.root.layoutDirection = if (isRTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // UNSPECIFIED specs let the header take its natural size; in RTL it is then anchored to
        // the right edge of width.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (isRTL) {
            binding.root.layout(width - binding.root.measuredWidth, 0, width, binding.root.measuredHeight)
        } else {
            binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        }
    }

    private fun drawHeaderView(c: Canvas, secondChild: View?, binding: ItemLeapHeaderBinding) {
        // save and restore keep this translation from leaking into other drawing on the shared
        // canvas.
        c.save()
        if (binding == newHeaderBinding) {
            if (isRTL) {
                c.translate(c.width.toFloat() - binding.root.width, 0f)
            } else {
                c.translate(0f, 0f)
            }
        } else {
            c.translate(calculateHeaderX(secondChild, binding), 0f)
        }
        // Only the leapInfo child is drawn, at the translated origin.
        binding.leapInfo.draw(c)
        c.restore()
    }

    /**
     * In LTR, if the next title's end lies in (0, label.right + margin], the header moves left by
     * the overlap. For example, with label.right 200, margin 32 and end 150, x = -82. In RTL the
     * range is [width - label.width - 2*margin, width), giving x = end + margin. Otherwise, or
     * with no title, the header rests at the start edge.
     */
    private fun calculateHeaderX(nextLeapTitle: View?, binding: ItemLeapHeaderBinding): Float {
        val leapLabel = binding.leapLabel
        // This margin_large value shadows the constructor's margin inside this method.
        val margin = binding.root.resources.getDimensionPixelSize(R.dimen.margin_large)
        return nextLeapTitle?.let { view ->
            view.findViewById<View>(R.id.leap_info)?.let { leapInfoSecond ->
                val end = getViewEnd(view, leapInfoSecond)
                val x = if (isRTL) {
                    if (leapInfoSecond.visibility == View.VISIBLE && end >= width - leapLabel.width - margin * 2 && end < width) {
                        // Text at right to margin
                        (end + margin).toFloat()
                    } else {
                        // normal at right, leap title on the right
                        (width - binding.root.width).toFloat()
                    }
                } else {
                    if (leapInfoSecond.visibility == View.VISIBLE && end <= leapLabel.right + margin && end > 0) {
                        // Text at left to margin
                        (end - leapLabel.right - margin).toFloat()
                    } else {
                        //normal at left, leap title on the left
                        0f
                    }
                }
                return x
            }
        } ?: return if (isRTL) (width - binding.root.width).toFloat() else 0f
    }

    /**
     * In RTL the end is the child's right edge minus margin_medium. In LTR it is the child's left
     * edge plus leap_info's left offset within it.
     */
    private fun getViewEnd(view: View, nextHeaderView: View): Int {
        val margin = parent.resources.getDimensionPixelSize(R.dimen.margin_medium)
        return if (isRTL) {
            view.right - margin
        } else {
            view.left + nextHeaderView.left
        }
    }
}
