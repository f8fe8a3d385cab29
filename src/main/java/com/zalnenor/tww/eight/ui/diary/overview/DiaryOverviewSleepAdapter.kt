/*
 * Shows an entry's naps read-only, numbered from 1 by position, each with its start, its end and
 * its length in hours and minutes.
 */
package com.zalnenor.tww.eight.ui.diary.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemOverviewSleepBinding
import com.zalnenor.tww.eight.models.diary.DiarySleep

class DiaryOverviewSleepAdapter(private val sleeps: List<DiarySleep>) :
    RecyclerView.Adapter<DiaryOverviewSleepAdapter.ItemViewHolder>() {

    override fun getItemCount() = sleeps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        ItemOverviewSleepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        val sleep = sleeps[position]
        val context = viewHolder.binding.root.context
        // A nap that ends after midnight wraps around a full day.
        var minutes = sleep.endHour * 60 + sleep.endMinute - (sleep.startHour * 60 + sleep.startMinute)
        // Example: 22:30 to 1:15 gives 75 - 1350 = -1275, plus 1440 is 165, shown as 2 h 45. Equal
        // start and end give 0, not a full day.
        if (minutes < 0) minutes += 1440
        with(viewHolder.binding) {
            napTitle.text = context.getString(R.string.nap_x, position + 1)
            napTime.text = context.getString(R.string.time_h_m, minutes / 60, minutes % 60)
            // Minutes are zero-padded and hours are not, so 9:05 shows as "9 : 05".
            sleepStartLabel.text = String.format("%d : %02d", sleep.startHour, sleep.startMinute)
            sleepEndLabel.text = String.format("%d : %02d", sleep.endHour, sleep.endMinute)
        }
    }

    class ItemViewHolder(val binding: ItemOverviewSleepBinding) : RecyclerView.ViewHolder(binding.root)
}
