/*
 * Shows leap filter items in a list, drawing each with a selected or a plain layout according to
 * its isSelected flag. Tapping an item flips that flag on the item object itself, logs a select or
 * deselect analytics event with its leap id, sends the now-selected items to onItemSelected and
 * redraws the whole list. Selection state lives only in the item objects of the passed list, which
 * is how getItems later reads it back.
 */
package com.zalnenor.tww.eight.ui.diary.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemDiaryFilterLeapBinding
import com.zalnenor.tww.eight.databinding.ItemDiaryFilterLeapSelectedBinding
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.models.diary.DiaryFilterLeapItem

class DiaryFilterLeapAdapter(
    private val items: List<DiaryFilterLeapItem>,
    private val analyticsManager: FirebaseAnalyticsManager,
    private val onItemSelected:(List<DiaryFilterLeapItem>)->Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds the selected layout
     * for SELECTED and the plain layout for any other value.
     */
    companion object {
        const val ITEM = 1
        const val SELECTED = 2
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SELECTED) {
            val binding = ItemDiaryFilterLeapSelectedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SelectedItemViewHolder(binding)
        } else {
            val binding = ItemDiaryFilterLeapBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding)
        }

    }

    // Returns only the selected items
    fun getItems(): List<DiaryFilterLeapItem> {
        return items.filter { it.isSelected }
    }

    /**
     * The view type follows isSelected, so a tap that toggles an item also changes which layout it
     * needs.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isSelected) {
            SELECTED
        } else {
            ITEM
        }
    }

    /**
     * Both holder kinds get the same click action, and the lambda captures this item object rather
     * than the position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (viewHolder is ItemViewHolder) {
            viewHolder.bind(items[position]) {
                onItemClick(item)
            }
        } else if (viewHolder is SelectedItemViewHolder) {
            viewHolder.bind(items[position]) {
                onItemClick(item)
            }
        }

    }

    /**
     * Mutates the shared item, so the caller's list and getItems both see the change. Example:
     * with leaps 1 and 3 selected, tapping leap 3 logs di_filter_leap_deselect with leapid "3" and
     * passes a list holding only leap 1.
     */
    private fun onItemClick(item: DiaryFilterLeapItem) {
        item.isSelected = !item.isSelected

        if (item.isSelected) {
            analyticsManager.log("di_filter_leap_select", mapOf("leapid" to item.leapId.toString()))
        } else {
            analyticsManager.log("di_filter_leap_deselect", mapOf("leapid" to item.leapId.toString()))
        }

        onItemSelected(items.filter { it.isSelected })
        // A full refresh makes RecyclerView rebind the tapped row with the holder type that
        // matches its new selection state.
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemDiaryFilterLeapBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DiaryFilterLeapItem, onSelected: () -> Unit) {
            binding.run {
                // The title is built from the leap_x string resource with the leap id as its
                // format argument.
                leapTitle.text = root.context.getString(R.string.leap_x, item.leapId)
                root.setOnClickListener {
                    onSelected()
                }
            }
        }
    }

    class SelectedItemViewHolder(val binding: ItemDiaryFilterLeapSelectedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DiaryFilterLeapItem, onSelected: () -> Unit) {
            binding.run {
                leapTitle.text = root.context.getString(R.string.leap_x, item.leapId)
                root.setOnClickListener {
                    onSelected()
                }
            }
        }
    }
}
