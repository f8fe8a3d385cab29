/*
 * Shows a day's naps as a list followed by one trailing add row, in which only the row at
 * selectedPosition is editable. The other rows show read-only start, end and duration, and tapping
 * one makes it the editable row. The editable row's time controls write directly into the shared
 * DiarySleep objects, so getItems returns those edits with no redraw. Adding, removing and
 * selecting change the list or selection and then redraw every row, which updates view types and
 * nap numbers.
 */
package com.zalnenor.tww.eight.ui.diary.sleep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemSleepAddBinding
import com.zalnenor.tww.eight.databinding.ItemSleepBinding
import com.zalnenor.tww.eight.databinding.ItemSleepCurrentBinding
import com.zalnenor.tww.eight.extensions.getNapTime
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.models.diary.DiarySleep

import java.util.Calendar

class DiarySleepAdapter(private val diaryId: Int, private val leapId: Int, private var sleepItems: ArrayList<DiarySleep>, private val analyticsManager: FirebaseAnalyticsManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first nap is editable at first. If it equals sleepItems.size, the add
     * row takes that position because getItemViewType checks ADD first.
     */
    private var selectedPosition = 0

    companion object {
        /**
         * Any view type other than ADD or CURRENT is inflated as a read-only row, so ITEM is never
         * matched by value in onCreateViewHolder.
         */
        const val ITEM = 1
        const val CURRENT = 2
        const val ADD = 3
    }

    /**
     * The extra row is the add row, so an empty list still shows one row.
     */
    override fun getItemCount() = sleepItems.size + 1

    fun getItems(): List<DiarySleep> {
        return sleepItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ADD -> {
                val binding = ItemSleepAddBinding.inflate(inflater, parent, false)
                AddViewHolder(binding)
            }
            CURRENT -> {
                val binding = ItemSleepCurrentBinding.inflate(inflater, parent, false)
                CurrentViewHolder(binding)
            }
            else -> {
                val binding = ItemSleepBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The add row sits at index size, so every other position indexes a real nap.
            sleepItems.size -> ADD
            selectedPosition -> CURRENT
            else -> ITEM
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> {
                val item = sleepItems[position]
                // Nap numbers start at 1, and the remove button appears only when more than one
                // nap exists. Clicking the row makes this position the editable one.
                viewHolder.bindItem(position + 1, item, sleepItems.size > 1, {
                    analyticsManager.log("di_sleep_nap_deleted")
                    removeItem(it)
                }, { selectItem(position) })
            }
            is AddViewHolder -> {
                viewHolder.bindAddNew { addItem() }
            }
            is CurrentViewHolder -> {
                val item = sleepItems[position]
                // The current row's duration callback is empty, so duration changes only update
                // its own label.
                viewHolder.bindCurrentItem(position + 1, item, sleepItems.size > 1, {
                    analyticsManager.log("di_sleep_nap_deleted")
                    removeItem(it)
                }, {})
            }
        }
    }

    fun addItem() {
        val endHour: Int
        val minute: Int
        if (sleepItems.isEmpty()) {
            // With no naps yet, getNapTime on the current Calendar supplies the end hour and
            // minute.
            val napTime = Calendar.getInstance().getNapTime()
            endHour = napTime.first
            minute = napTime.second
        } else {
            // A new nap starts one hour after the previous one ends
            endHour = sleepItems.last().endHour + 2
            minute = sleepItems.last().endMinute
        }

        // Start is one hour before end, wrapped to 0..23. If the last nap ends at 22:30, endHour
        // is 24, so the new nap runs from (47 % 24) = 23:30 to (24 % 24) = 0:30.
        sleepItems.add(DiarySleep(0, diaryId, (endHour + 23) % 24, minute, endHour % 24, minute))
        // Makes the new nap the editable row and redraws the list.
        selectItem(sleepItems.size - 1)
    }

    private fun removeItem(diarySleep: DiarySleep) {
        // ArrayList.remove drops the first element that equals the given nap.
        sleepItems.remove(diarySleep)
        // A full redraw is needed because the later rows shift, along with their nap numbers and
        // the add row.
        notifyDataSetChanged()
    }

    private fun selectItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemSleepBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(napIndex: Int, diarySleep: DiarySleep, isRemovable: Boolean, onRemoved: (DiarySleep) -> Unit, onSelected: () -> Unit) {
            val context = binding.root.context

            binding.napTitle.text = context.getString(R.string.nap_x, napIndex)
            setNapTime(diarySleep) {}

            binding.btnRemove.visibility = if (isRemovable) View.VISIBLE else View.GONE
            binding.btnRemove.setOnClickListener { onRemoved(diarySleep) }

            // Minutes are zero-padded, so 7:05 shows as "7 : 05".
            binding.sleepStartLabel.text = String.format("%d : %02d", diarySleep.startHour, diarySleep.startMinute)
            binding.sleepEndLabel.text = String.format("%d : %02d", diarySleep.endHour, diarySleep.endMinute)

            binding.root.setOnClickListener { onSelected() }
        }

        private fun setNapTime(diarySleep: DiarySleep, onNapSet: (Int) -> Unit) {
            // Duration in minutes. For 23:30 to 0:30, this gives 30 - 1410 = -1380.
            var napTime = ((diarySleep.endHour * 60) + diarySleep.endMinute) - ((diarySleep.startHour * 60) + diarySleep.startMinute)
            // Adding a day handles naps that cross midnight, so -1380 becomes 60, shown as 1 h 0
            // m. Equal start and end times give 0.
            if (napTime < 0) napTime += 1440
            onNapSet.invoke(napTime)
            binding.napTime.text = binding.napTime.context.getString(R.string.time_h_m, napTime / 60, napTime % 60)
        }
    }

    class CurrentViewHolder(val binding: ItemSleepCurrentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindCurrentItem(napIndex: Int, diarySleep: DiarySleep, isRemovable: Boolean, onRemoved: (DiarySleep) -> Unit, onNapSet: (Int) -> Unit) {
            val context = binding.root.context

            binding.napTitle.text = context.getString(R.string.nap_x, napIndex)
            setNapTime(diarySleep) {}

            binding.btnRemove.visibility = if (isRemovable) View.VISIBLE else View.GONE
            binding.btnRemove.setOnClickListener { onRemoved(diarySleep) }

            binding.sleepStartTime.setTime(diarySleep.startHour, diarySleep.startMinute)
            binding.sleepEndTime.setTime(diarySleep.endHour, diarySleep.endMinute)

            // Each change writes into the nap object in place and then recomputes the duration. It
            // does not notify the adapter, so the row is not rebuilt.
            binding.sleepStartTime.setOnHourChange {
                diarySleep.startHour = it
                setNapTime(diarySleep, onNapSet)
            }
            binding.sleepStartTime.setOnMinuteChange {
                diarySleep.startMinute = it
                setNapTime(diarySleep, onNapSet)
            }

            binding.sleepEndTime.setOnHourChange {
                diarySleep.endHour = it
                setNapTime(diarySleep, onNapSet)
            }
            binding.sleepEndTime.setOnMinuteChange {
                diarySleep.endMinute = it
                setNapTime(diarySleep, onNapSet)
            }
        }

        private fun setNapTime(diarySleep: DiarySleep, onNapSet: (Int) -> Unit) {
            // Same calculation as the read-only row: the end minus the start in minutes, plus 1440
            // when the result is negative.
            var napTime = ((diarySleep.endHour * 60) + diarySleep.endMinute) - ((diarySleep.startHour * 60) + diarySleep.startMinute)
            if (napTime < 0) napTime += 1440
            onNapSet.invoke(napTime)
            binding.napTime.text = binding.napTime.context.getString(R.string.time_h_m, napTime / 60, napTime % 60)
        }
    }

    class AddViewHolder(val binding: ItemSleepAddBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindAddNew(onAddNew: () -> Unit) {
            // The whole row is the tap target, and it calls addItem through the adapter.
            binding.root.setOnClickListener { onAddNew() }
        }
    }
}
