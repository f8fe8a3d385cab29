/*
 * Drives a horizontal RecyclerView of leap chart tiles, where position 0 always gets the pre-leap
 * layout and every other position gets the regular tile layout. The adapter holds the item list,
 * the child's age in days and a current phase. Binding fills each holder from its item and that
 * age, then recolours the holder's "today" marker for the current phase. Replacing the list with
 * an unequal one or changing the phase calls notifyDataSetChanged, so every holder is rebound and
 * recoloured. getNextLeapTitlePosition lets callers scan a range of positions for the next tile
 * that starts a fussy section.
 */
package com.zalnenor.tww.eight.ui.leap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemLeapChartHorizontalBinding
import com.zalnenor.tww.eight.databinding.ItemLeapChartHorizontalPreleapBinding
import com.zalnenor.tww.eight.models.LeapChartItem
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.util.setFussyBackground
import com.zalnenor.tww.eight.util.setFussyTint
import com.zalnenor.tww.eight.util.setPreLeapBackground
import com.zalnenor.tww.eight.util.setPreLeapTint
import com.zalnenor.tww.eight.util.setSkillsBackground
import com.zalnenor.tww.eight.util.setSkillsTint

class LeapChartHorizontalAdapter(
    private val daysOld: Int,
    private val preLeapText: String,
    private var items: List<LeapChartItem>,
    private val initialPhase: LeapPhase = LeapPhase.Fussy,
    private val onClick: (LeapChartItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all holders and applied at the end of every bind, so recycled views scrolled into
     * place pick up the latest phase.
     */
    private var currentPhase: LeapPhase = initialPhase
    /**
     * False until the first transitionToPhase call, so the first binds do not animate. It then
     * keeps the last value passed, so later binds (after setItems or while scrolling) also animate
     * if it was true.
     */
    private var animatePhaseChange: Boolean = false

    /**
     * Picks the layout from the view type returned by getItemViewType: the pre-leap binding for
     * FIRST, the regular tile binding for anything else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FIRST) {
            val binding = ItemLeapChartHorizontalPreleapBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FirstViewHolder(binding)
        } else {
            val binding = ItemLeapChartHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemViewHolder(binding)
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder and this method both branch on
        // getItemViewType. bind runs before transitionToPhase so the phase colours land on the
        // freshly bound views.
        if (getItemViewType(position) == FIRST) {
            val holder = viewHolder as FirstViewHolder
            holder.bind(items[position], daysOld, preLeapText, onClick)
            holder.transitionToPhase(currentPhase, animatePhaseChange)
        } else {
            val holder = viewHolder as ItemViewHolder
            holder.bind(items[position], daysOld, onClick)
            holder.transitionToPhase(currentPhase, animatePhaseChange)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is FIRST, whatever its item contains.
        return if (position == 0) FIRST else ITEM
    }

    fun getItem(position: Int) = items[position]

    // Position of the first fussy-start item in [startPos, endPos], or null if none
    fun getNextLeapTitlePosition(startPos: Int, endPos: Int): Int? {
        // Both bounds are inclusive, and startPos and endPos must lie within the list. For
        // example, if only items 3 and 6 start a fussy section, (4, 8) returns 6 and (4, 5)
        // returns null. When startPos > endPos, the method returns null without reading any item.
        return if (startPos <= endPos) {
            var tmpPos = startPos
            while (!items[tmpPos].section.isFussyStart)
                if (tmpPos == endPos)
                    return null
                else
                    tmpPos++
            tmpPos
        } else null
    }

    fun setItems(items: List<LeapChartItem>) {
        // Any change in the list's contents triggers a rebind of every holder.
        val changed = this.items != items
        this.items = items
        if (changed) {
            notifyDataSetChanged()
        }
    }

    fun transitionToPhase(phase: LeapPhase, animate: Boolean = true) {
        // Both fields are set before the rebind so that every onBindViewHolder call it causes sees
        // the new phase and flag.
        animatePhaseChange = animate
        currentPhase = phase
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemLeapChartHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LeapChartItem, daysOld: Int, onClick: (LeapChartItem) -> Unit) {

            // A null leap makes both flags false. Both flags feed the tile background choice.
            val isFussy = item.leap?.isInPhase(daysOld) == LeapPhase.Fussy
            val isSkills = item.leap?.isInPhase(daysOld) == LeapPhase.Skills

            showCurrentPhase(item, daysOld)
            showLeapInfo(item, daysOld)

            binding.tile.setBackgroundResource(item.getTileResId(
                isFussy,
                isSkills
            ))
            binding.weatherIcon.visibility = if (item.weatherIcon != null) View.VISIBLE else View.GONE
            // When there is no icon, resource 0 is passed while the view is already GONE.
            binding.weatherIcon.setImageResource(item.weatherIcon ?: 0)
            setWeatherIconAlignment(item)

            binding.dateLabel.text = item.getEndWeekDate(daysOld)

            binding.root.setOnClickListener { onClick(item) }
        }

        private fun showCurrentPhase(item: LeapChartItem, daysOld: Int) {

            val start = item.startDay
            val end = item.endDay
            // until excludes endDay. With startDay 14 and endDay 21, days 14 to 20 show the marker
            // and day 21 does not. INVISIBLE keeps the marker's space in the layout.
            val inThisLeap = daysOld in start until end
            binding.todayLayout.visibility = if (!inThisLeap) View.INVISIBLE else View.VISIBLE
            if (inThisLeap) {
                val todayPosition = item.getTodayStartPosition(binding.root.context, daysOld)
                // An offset of zero or less skips the constraint change. toInt drops the fraction,
                // so 12.7 becomes a 12 px start margin.
                if (todayPosition > 0.0) {
                    val set = ConstraintSet()
                    set.clone(binding.constraintLayout)
                    set.connect(R.id.today_layout, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, todayPosition.toInt())
                    set.applyTo(binding.constraintLayout)
                }
            }
        }

        fun transitionToPhase(phase: LeapPhase, animate: Boolean) {
            // Only Fussy and Skills recolour this holder; any other phase leaves its colours as
            // they were.
            if (phase == LeapPhase.Fussy) {
                binding.todayLabel.setFussyBackground(animate)
                binding.todayStartGradient.setFussyTint(animate)
                binding.todayEndGradient.setFussyTint(animate)
            } else if (phase == LeapPhase.Skills) {
                binding.todayLabel.setSkillsBackground(animate)
                binding.todayStartGradient.setSkillsTint(animate)
                binding.todayEndGradient.setSkillsTint(animate)
            }
        }

        private fun showLeapInfo(item: LeapChartItem, daysOld: Int) {
            binding.leapInfo.visibility =
                if (item.section.isFussyStart) View.VISIBLE else View.INVISIBLE
            // The label is cleared on tiles that do not start a fussy section, so a recycled
            // holder does not show text from an earlier item.
            if (item.section.isFussyStart) {
                binding.leapLabel.text = item.getLeapLabelText(binding.root.context)
            } else {
                binding.leapLabel.text = ""
            }
        }

        private fun setWeatherIconAlignment(item: LeapChartItem) {
            val set = ConstraintSet()
            set.clone(binding.constraintLayout)
            // When the icon is not left-aligned, it is constrained between both edges of the tile
            // and so centred over it. Otherwise both of its sides are tied to the tile's start
            // edge, which centres the icon on that edge.
            if (!item.isWeatherIconLeftAligned) {
                set.connect(binding.weatherIcon.id, ConstraintSet.START, binding.tile.id, ConstraintSet.START, 0)
                set.connect(binding.weatherIcon.id, ConstraintSet.END, binding.tile.id, ConstraintSet.END, 0)
            } else {
                set.connect(binding.weatherIcon.id, ConstraintSet.START, binding.tile.id, ConstraintSet.START, 0)
                set.connect(binding.weatherIcon.id, ConstraintSet.END, binding.tile.id, ConstraintSet.START, 0)
            }
            set.applyTo(binding.constraintLayout)
        }
    }


    class FirstViewHolder(val binding: ItemLeapChartHorizontalPreleapBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LeapChartItem, daysOld: Int, preLeapText: String, onClick: (LeapChartItem) -> Unit) {
            showToday(item, daysOld)
            // Five labels, one for each week offset from 0 to 4 of the pre-leap span.
            binding.dateLabel1.text = item.getPreLeapWeekDate(daysOld, 0)
            binding.dateLabel2.text = item.getPreLeapWeekDate(daysOld, 1)
            binding.dateLabel3.text = item.getPreLeapWeekDate(daysOld, 2)
            binding.dateLabel4.text = item.getPreLeapWeekDate(daysOld, 3)
            binding.dateLabel5.text = item.getPreLeapWeekDate(daysOld, 4)
            binding.preleapDesc.text = preLeapText
            // The description disappears once daysOld reaches the item's endDay.
            binding.preleapDesc.visibility = if (daysOld >= item.endDay) View.GONE else View.VISIBLE
            binding.root.setOnClickListener { onClick(item) }
        }

        private fun showToday(item: LeapChartItem, daysOld: Int) {

            val start = item.startDay
            val end = item.endDay
            // Same range rule as ItemViewHolder: startDay inclusive, endDay exclusive.
            val inThisLeap = daysOld in start until end
            binding.todayLayout.visibility = if (!inThisLeap) View.INVISIBLE else View.VISIBLE
            if (inThisLeap) {
                val todayPosition = item.getTodayStartPosition(binding.root.context, daysOld)
                if (todayPosition > 0.0) {
                    val set = ConstraintSet()
                    set.clone(binding.constraintLayout)
                    set.connect(R.id.today_layout, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, todayPosition.toInt())
                    set.applyTo(binding.constraintLayout)
                }
            }
        }

        /**
         * Besides Fussy and Skills, this holder also handles PreLeap, whose helpers take no
         * animate flag.
         */
        fun transitionToPhase(phase: LeapPhase, animate: Boolean) {
            if (phase == LeapPhase.Fussy) {
                binding.todayLabel.setFussyBackground(animate)
                binding.todayStartGradient.setFussyTint(animate)
                binding.todayEndGradient.setFussyTint(animate)
            } else if (phase == LeapPhase.Skills) {
                binding.todayLabel.setSkillsBackground(animate)
                binding.todayStartGradient.setSkillsTint(animate)
                binding.todayEndGradient.setSkillsTint(animate)
            } else if (phase == LeapPhase.PreLeap) {
                binding.todayLabel.setPreLeapBackground()
                binding.todayStartGradient.setPreLeapTint()
                binding.todayEndGradient.setPreLeapTint()
            }
        }
    }

    companion object {
        /**
         * These values are only compared with each other by getItemViewType and
         * onCreateViewHolder, so they just need to differ.
         */
        const val FIRST = 2
        const val ITEM = 1
    }
}
