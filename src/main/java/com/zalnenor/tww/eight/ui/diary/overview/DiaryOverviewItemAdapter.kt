/*
 * Lists plain strings, one label per row, in the order given; the list is fixed for the adapter's
 * life, so new text needs a new adapter.
 */
package com.zalnenor.tww.eight.ui.diary.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.databinding.ItemDiaryOverviewSectionBinding

class DiaryOverviewItemAdapter(private val items: List<String>) :
    RecyclerView.Adapter<DiaryOverviewItemAdapter.ItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        ItemDiaryOverviewSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        viewHolder.binding.label.text = items[position]
    }

    class ItemViewHolder(val binding: ItemDiaryOverviewSectionBinding) : RecyclerView.ViewHolder(binding.root)
}
