/*
 * Lists signs with the skill row layout and reuses DiarySkillAdapter's view holder; a tap redraws
 * that row and reports the item.
 */
package com.zalnenor.tww.eight.ui.diary.signal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.databinding.ItemSkillBinding
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.ui.diary.skills.DiarySkillAdapter

// Signs have no theme, so they are listed without the skill screen's theme headers.
class DiarySignalAdapter(
    private val items: List<DiaryItem>,
    private val onClick: (DiaryItem) -> Unit
) : RecyclerView.Adapter<DiarySkillAdapter.ItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DiarySkillAdapter.ItemViewHolder(
        ItemSkillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(viewHolder: DiarySkillAdapter.ItemViewHolder, position: Int) {
        // The two further callbacks of bind do nothing here.
        viewHolder.bind(items[position], {
            notifyItemChanged(position)
            onClick(it)
        }, { _, _ -> }, {})
    }
}
