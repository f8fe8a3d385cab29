// Part of the small stand-in for the unserved cruxlab sectioned-recycler-view library (see BaseSectionAdapter).
package com.cruxlab.sectionedrecyclerview.lib

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Joins the added sections, in order, into one adapter. A view type is the section's index times
 * HEADER_TYPE plus the item type; HEADER_TYPE itself marks a header row.
 */
class SectionDataManager {

    private val sections = mutableListOf<BaseSectionAdapter<*>>()

    fun addSection(section: BaseSectionAdapter<*>, @Suppress("UNUSED_PARAMETER") type: Short) {
        sections.add(section)
        // Any change a section reports, even one for a single item, redraws the whole list here;
        // the real library passes on the item-level change at its list position.
        section.onChanged = { adapter.notifyDataSetChanged() }
        adapter.notifyDataSetChanged()
    }

    private fun locate(position: Int): Pair<Int, Int> {
        var rest = position
        sections.forEachIndexed { index, section ->
            val size = section.getItemCount() + if (section.headerShown) 1 else 0
            if (rest < size) return index to (if (section.headerShown) rest - 1 else rest)
            rest -= size
        }
        throw IndexOutOfBoundsException("No row at $position")
    }

    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = sections.sumOf { it.getItemCount() + if (it.headerShown) 1 else 0 }

        override fun getItemViewType(position: Int): Int {
            val (index, item) = locate(position)
            return index * HEADER_TYPE + if (item < 0) HEADER_TYPE - 1 else sections[index].getItemViewType(item).toInt()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val section = sections[viewType / HEADER_TYPE]
            val type = viewType % HEADER_TYPE
            return if (type == HEADER_TYPE - 1) (section as SectionAdapter<*, *>).onCreateHeaderViewHolder(parent)
            else section.onCreateItemViewHolder(parent, type.toShort())
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (index, item) = locate(position)
            val section = sections[index]
            if (item < 0) {
                (section as SectionAdapter<*, BaseSectionAdapter.HeaderViewHolder>).onBindHeaderViewHolder(holder as BaseSectionAdapter.HeaderViewHolder)
            } else {
                (section as BaseSectionAdapter<BaseSectionAdapter.ItemViewHolder>).onBindItemViewHolder(holder as BaseSectionAdapter.ItemViewHolder, item)
            }
        }
    }

    companion object {
        private const val HEADER_TYPE = 1000
    }
}
