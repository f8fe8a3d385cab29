/*
 * Shows diary steps as rows in a RecyclerView and lets the user pick some of them. Each row uses
 * one of two layouts, chosen by the item's isSelected flag. When the list is selectable, tapping a
 * row flips that flag on the caller's own DiaryStepItem object and logs an analytics event. It
 * then passes the current selection to onItemSelected and redraws every row, so the tapped row
 * switches to the other layout.
 */
package com.zalnenor.tww.eight.ui.diary.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemDiaryStepBinding
import com.zalnenor.tww.eight.databinding.ItemDiaryStepSelectedBinding
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.models.diary.DiaryStep
import com.zalnenor.tww.eight.models.diary.DiaryStepItem

/**
 * isFilterScreen only chooses which analytics event names are logged. selectable decides whether
 * rows get a click listener at all. The items are changed in place, so the caller's list holds the
 * new selection state.
 */
class DiaryResultAdapter(
    private val isFilterScreen: Boolean,
    private val selectable: Boolean,
    private val items: MutableList<DiaryStepItem>,
    private val analyticsManager: FirebaseAnalyticsManager,
    private val onItemSelected: (List<DiaryStepItem>) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches assign it, so it is always set before the return.
        lateinit var viewHolder: RecyclerView.ViewHolder

        // Create a new view, which defines the UI of the list item
        if (viewType == SELECTED) {
            val binding = ItemDiaryStepSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ItemViewHolderSelected(binding)
        } else {
            val binding = ItemDiaryStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ItemViewHolder(binding)
        }

        return viewHolder
    }

    /**
     * The holder type matches getItemViewType for this position, so each branch gets the binding
     * it expects.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (viewHolder) {
            is ItemViewHolder -> viewHolder.bind(selectable, item) { onItemClicked(item) }
            is ItemViewHolderSelected -> viewHolder.bind(selectable, item) { onItemClicked(item) }
        }
    }

    /**
     * Returns a new list holding only the selected items, in adapter order. It is empty when
     * nothing is selected.
     */
    fun getItems() = items.filter { it.isSelected }

    /**
     * The type is read from the current flag on every call. For example, an unselected item gives
     * ITEM (1), and after a tap the next layout pass gives SELECTED (2).
     */
    override fun getItemViewType(position: Int) = when (items[position].isSelected) {
        true -> SELECTED
        false -> ITEM
    }

    private fun onItemClicked(item: DiaryStepItem) {

        // The flag is flipped before the check below, so the branch logs the new state.
        item.isSelected = !item.isSelected

        if (item.isSelected) {
            val event = if (isFilterScreen) "di_filter_topic_select" else "di_saved_extratopic_selected"
            // topic_id is the enum ordinal as text, so reordering DiaryStep changes the ids that
            // are logged.
            analyticsManager.log(event, mapOf("topic_id" to item.type.ordinal.toString()))
        } else {
            val event = if (isFilterScreen) "di_filter_topic_unselect" else "di_saved_extratopic_deselected"
            analyticsManager.log(event, mapOf("topic_id" to item.type.ordinal.toString()))
        }

        // The callback gets a fresh snapshot of the selected items, not the backing list.
        onItemSelected(items.filter { it.isSelected })
        // A full refresh is needed because the tapped row's view type has changed and it must be
        // rebound with the other holder.
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: ItemDiaryStepBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectable: Boolean, diaryStepItem: DiaryStepItem, onSelected: () -> Unit) {
            // Any step type not listed falls to the else branch and shows the sleeping icon and
            // title.
            when (diaryStepItem.type) {
                DiaryStep.Story -> setIconAndTitle(R.drawable.ic_story, R.string.write_story)
                DiaryStep.Picture -> setIconAndTitle(R.drawable.ic_icon_boy, R.string.add_pictures)
                DiaryStep.Milestone -> setIconAndTitle(R.drawable.ic_sunny, R.string.select_milestones)
                DiaryStep.Signal -> setIconAndTitle(R.drawable.ic_stormy, R.string.select_signals)
                DiaryStep.Toy -> setIconAndTitle(R.drawable.ic_toys, R.string.add_favorite_toy)
                else -> setIconAndTitle(R.drawable.ic_sleeping, R.string.sleeping_schedule)
            }

            if (selectable) {
                binding.root.setOnClickListener { onSelected() }
            }
        }

        private fun setIconAndTitle(iconResId: Int, titleResId: Int) {
            binding.stepIcon.setImageResource(iconResId)
            binding.stepTitle.text = binding.stepTitle.context.getString(titleResId)
        }
    }

    /**
     * Maps steps to icons and titles the same way as ItemViewHolder, but binds the selected-row
     * layout.
     */
    class ItemViewHolderSelected(val binding: ItemDiaryStepSelectedBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(selectable: Boolean, diaryStepItem: DiaryStepItem, onSelected: () -> Unit) {
            when (diaryStepItem.type) {
                DiaryStep.Story -> setIconAndTitle(R.drawable.ic_story, R.string.write_story)
                DiaryStep.Picture -> setIconAndTitle(R.drawable.ic_icon_boy, R.string.add_pictures)
                DiaryStep.Milestone -> setIconAndTitle(R.drawable.ic_sunny, R.string.select_milestones)
                DiaryStep.Signal -> setIconAndTitle(R.drawable.ic_stormy, R.string.select_signals)
                DiaryStep.Toy -> setIconAndTitle(R.drawable.ic_toys, R.string.add_favorite_toy)
                else -> setIconAndTitle(R.drawable.ic_sleeping, R.string.sleeping_schedule)
            }

            if (selectable) {
                binding.root.setOnClickListener { onSelected() }
            }
        }

        private fun setIconAndTitle(iconResId: Int, titleResId: Int) {
            binding.stepIcon.setImageResource(iconResId)
            binding.stepTitle.text = binding.stepTitle.context.getString(titleResId)
        }
    }

    companion object {
        /**
         * The two values must differ, because onCreateViewHolder tells the layouts apart only by
         * comparing against SELECTED.
         */
        const val ITEM = 1
        const val SELECTED = 2
    }
}
