/*
 * Shows a list of leap chart items as rows of up to three tiles in a RecyclerView. The adapter
 * cuts the flat item list into consecutive slices of COLUMN_COUNT, one slice per adapter position.
 * It hands each slice to ItemViewHolder.bind, together with the shared day count, layout
 * direction, phase and click callback. bind places the today marker when the row spans daysOld,
 * then fills each tile slot and hides the slots that have no item. isDatesShown is the adapter's
 * only mutable state; switchWeekDateLabel flips it and rebinds every row, so each tile shows
 * either a start date or a week number.
 */
package com.zalnenor.tww.eight.ui.leap

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemLeapChartBinding
import com.zalnenor.tww.eight.models.LeapChartItem
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.util.setFussyBackground
import com.zalnenor.tww.eight.util.setFussyTint
import com.zalnenor.tww.eight.util.setPreLeapBackground
import com.zalnenor.tww.eight.util.setPreLeapTint
import com.zalnenor.tww.eight.util.setSkillsBackground
import com.zalnenor.tww.eight.util.setSkillsTint

class LeapChartVerticalAdapter(private val daysOld: Int,
                               private val items: List<LeapChartItem>,
                               private val isRtl: Boolean,
                               private val leapPhase: LeapPhase,
                               private val onClick: (item: LeapChartItem) -> Unit) : RecyclerView.Adapter<LeapChartVerticalAdapter.ItemViewHolder>() {

    companion object {
        /**
         * Number of tiles per row: getItemCount, the slicing in onBindViewHolder and the
         * third-slot check in bind all use it, while the view holder always has three slots.
         */
        const val COLUMN_COUNT = 3
    }

    /**
     * Starts true, so tiles show dates at first; only switchWeekDateLabel changes it.
     */
    private var isDatesShown = true

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        // With 7 items, position 2 gives fromIndex 6 and toIndex min(9, 7) = 7, so the last row
        // gets a single item.
        val fromIndex = position * COLUMN_COUNT
        val toIndex = Math.min(fromIndex + COLUMN_COUNT, items.size)
        // Because getItemCount rounds up, fromIndex is always below items.size and each slice
        // holds at least one item, which bind needs when it reads items[0].
        val itemsForThis = items.subList(fromIndex, toIndex)
        viewHolder.bind(itemsForThis, daysOld, isDatesShown, isRtl, leapPhase, onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemLeapChartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    // A partly filled last row still counts as a row
    override fun getItemCount(): Int = (items.size + COLUMN_COUNT - 1) / COLUMN_COUNT

    fun switchWeekDateLabel() {
        isDatesShown = !isDatesShown
        // The flag changes every visible tile's label, so the whole data set is rebound rather
        // than single positions.
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemLeapChartBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(items: List<LeapChartItem>, daysOld: Int, isDatesShown: Boolean, isRtl: Boolean, leapPhase: LeapPhase, onClick: (item: LeapChartItem) -> Unit) {
            // The marker shows when daysOld lies from the first tile's startDay up to, but not
            // including, the last tile's endDay; for startDay 14, endDay 35 and daysOld 20 it is
            // shown with a shift of 6 days.
            val shouldShowTodayLayout = items[0].startDay <= daysOld && daysOld < items.last().endDay
            binding.todayLayout.visibility = if (shouldShowTodayLayout) View.VISIBLE else View.GONE
            if (shouldShowTodayLayout) {
                showToday(daysOld - items[0].startDay, leapPhase)
            }

            val item1 = items[0]
            bindTile(item1,
                daysOld,
                isDatesShown,
                isRtl,
                binding.container1,
                binding.tile1,
                binding.weather1,
                binding.week1,
                binding.date1,
                binding.leapLabel1,
                onClick)

            // Slot 2 gets an item only when the slice has two or more items; otherwise its views
            // are set INVISIBLE, which keeps their space so the other columns stay in place.
            if (items.size >= 2) {
                val item2 = items[1]
                bindTile(item2,
                    daysOld,
                    isDatesShown,
                    isRtl,
                    binding.container2,
                    binding.tile2,
                    binding.weather2,
                    binding.week2,
                    binding.date2,
                    binding.leapLabel2,
                    onClick)
            } else {
                showHideTile(true,
                    binding.tile2,
                    binding.weather2,
                    binding.week2,
                    binding.date2,
                    binding.leapLabel2)
            }

            // Slot 3 is filled only for a full row of COLUMN_COUNT items.
            if (items.size == COLUMN_COUNT) {
                val item3 = items[2]
                bindTile(item3,
                    daysOld,
                    isDatesShown,
                    isRtl,
                    binding.container3,
                    binding.tile3,
                    binding.weather3,
                    binding.week3,
                    binding.date3,
                    binding.leapLabel3,
                    onClick)
            } else {
                showHideTile(true,
                    binding.tile3,
                    binding.weather3,
                    binding.week3,
                    binding.date3,
                    binding.leapLabel3)
            }
        }

        private fun bindTile(item: LeapChartItem,
                             daysOld: Int,
                             isDatesShown: Boolean,
                             isRtl: Boolean,
                             container: ConstraintLayout,
                             tile: View,
                             weatherIcon: ImageView,
                             weekLabel: TextView,
                             dateLabel: TextView,
                             leapLabel: TextView,
                             onClick: (item: LeapChartItem) -> Unit) {
            // Makes the slot visible again, because a recycled holder may have hidden it for a
            // short last row.
            showHideTile(false,
                tile,
                weatherIcon,
                weekLabel,
                dateLabel,
                leapLabel)

            // Runs after showHideTile, so the leap label's visibility set here replaces the
            // VISIBLE set just above.
            showLeapInfo(item, leapLabel)

            val innerMargin = binding.root.resources.getDimensionPixelOffset(R.dimen.leap_chart_inner_margin)
            // A tile that starts a fussy section gets an inner margin on its leading side, which
            // is the right side in RTL and the left side otherwise. Every other tile is reset to
            // zero margins so that a recycled view drops any earlier margin. Assigning
            // layoutParams back makes the view apply the changed margins.
            if (item.section.isFussyStart()) {
                val layoutParams = tile.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    if (isRtl) {
                        layoutParams.setMargins(0, 0, innerMargin, 0)
                    } else {
                        layoutParams.setMargins(innerMargin, 0, 0, 0)
                    }
                    tile.layoutParams = layoutParams
                }
            } else {
                val layoutParams = tile.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.setMargins(0, 0, 0, 0)
                    tile.layoutParams = layoutParams
                }
            }

            // Both flags come from the item's leap phase at daysOld; when the item has no leap,
            // both are false. getTileResId picks the tile background from these two flags.
            val isFussy = item.leap?.isInPhase(daysOld) == LeapPhase.Fussy
            val isSkills = item.leap?.isInPhase(daysOld) == LeapPhase.Skills

            // Week/date
            showDateOrWeeks(item, weekLabel, dateLabel, daysOld, isDatesShown)

            // The icon is GONE when the item has no weather icon, and setImageResource is then
            // called with 0.
            weatherIcon.visibility = item.weatherIcon?.let { View.VISIBLE } ?: let { View.GONE }
            weatherIcon.setImageResource(item.weatherIcon ?: 0)
            setWeatherIconAlignment(item, container, tile, weatherIcon)

            tile.setBackgroundResource(item.getTileResId(isFussy, isSkills))
            // The listener is replaced on every bind, so a recycled tile reports its current item.
            tile.setOnClickListener { onClick(item) }
        }

        private fun showHideTile(isInvisible: Boolean,
                                 tile: View,
                                 weatherIcon: ImageView,
                                 weekLabel: TextView,
                                 dateLabel: TextView,
                                 leapLabel: TextView) {
            // INVISIBLE rather than GONE keeps each slot's space in the row.
            tile.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
            weatherIcon.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
            weekLabel.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
            dateLabel.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
            leapLabel.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
        }

        private fun showLeapInfo(item: LeapChartItem, leapLabel: TextView) {
            // Formats the leap id, or 0 when the item has no leap. The label is visible only on
            // the tile that starts a fussy section and is INVISIBLE elsewhere, so its space is
            // kept.
            leapLabel.text = binding.root.context.getString(R.string.leap_x, item.leap?.id ?: 0)
            leapLabel.visibility = if (item.section.isFussyStart()) View.VISIBLE else View.INVISIBLE
        }

        private fun showDateOrWeeks(item: LeapChartItem,
                                    weekLabel: TextView,
                                    dateLabel: TextView,
                                    daysOld: Int,
                                    isDatesShown: Boolean) {
            // One-based week of the tile's start day: startDay 0 to 6 gives week 1, and startDay
            // 14 gives week 3.
            val week: Int = item.startDay / 7 + 1
            // The hidden week label keeps its space, while the hidden date label is GONE. Both
            // texts are set either way.
            weekLabel.visibility = if (isDatesShown) View.INVISIBLE else View.VISIBLE
            dateLabel.visibility = if (isDatesShown) View.VISIBLE else View.GONE
            dateLabel.text = item.getStartWeekDate(daysOld)
            weekLabel.text = week.toString()
        }

        private fun showToday(shiftDays: Int, leapPhase: LeapPhase) {
            val leapChartWeekWidth = binding.root.context.resources.getDimensionPixelSize(R.dimen.leap_chart_week_width)

            // Each day is one seventh of a week's width; with a width of 70 px and a shift of 6
            // days, the marker starts 60 px from the parent's start edge, and the value is
            // truncated to whole pixels.
            val leapInnerMargin = leapChartWeekWidth.toDouble() / 7 * shiftDays

            // Cloning the current constraints and then applying them changes only today_layout's
            // start connection and keeps all its other constraints; the target 0 is
            // ConstraintSet.PARENT_ID.
            val set = ConstraintSet()
            set.clone(binding.constraintLayout)
            set.connect(R.id.today_layout, ConstraintSet.START, 0, ConstraintSet.START, leapInnerMargin.toInt())
            set.applyTo(binding.constraintLayout)

            // The marker colours follow the adapter-wide leapPhase, not the row's items; any phase
            // other than Fussy or Skills gets pre-leap styling.
            if (leapPhase == LeapPhase.Fussy) {
                binding.todayLabel.setFussyBackground(false)
                binding.todayStartGradient.setFussyTint(false)
                binding.todayEndGradient.setFussyTint(false)
            } else if (leapPhase == LeapPhase.Skills) {
                binding.todayLabel.setSkillsBackground(false)
                binding.todayStartGradient.setSkillsTint(false)
                binding.todayEndGradient.setSkillsTint(false)
            } else {
                binding.todayLabel.setPreLeapBackground(false)
                binding.todayStartGradient.setPreLeapTint(false)
                binding.todayEndGradient.setPreLeapTint(false)
            }
        }

        private fun setWeatherIconAlignment(item: LeapChartItem, container: ConstraintLayout, tile: View, weatherIcon: ImageView) {
            // 4 dp converted to pixels for the current display density.
            val weatherIconOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, binding.root.resources.displayMetrics).toInt()
            val set = ConstraintSet()
            set.clone(container)
            // When not left aligned, the icon is constrained to both sides of the tile and so is
            // centred over it. Otherwise it is pinned to the tile's START side with the offset,
            // and its end constraint is cleared. START is the right side in RTL layouts.
            if (!item.isWeatherIconLeftAligned()) {
                set.connect(weatherIcon.id, ConstraintSet.START, tile.id, ConstraintSet.START, 0)
                set.connect(weatherIcon.id, ConstraintSet.END, tile.id, ConstraintSet.END, 0)
            } else {
                set.connect(weatherIcon.id, ConstraintSet.START, tile.id, ConstraintSet.START, weatherIconOffset)
                set.clear(weatherIcon.id, ConstraintSet.END)
            }
            set.applyTo(container)
        }
    }
}
