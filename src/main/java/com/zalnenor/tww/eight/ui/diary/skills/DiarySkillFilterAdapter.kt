/*
 * Shows one selectable chip for each skill theme that has items in the given leap, and highlights
 * the selected chip. Each chip's click is gated by a shared LiveData of full access: with access
 * the theme is reported through onClick, and without it onFeatureBlocked is called. Each view
 * holder owns at most one Observer. The observer is registered on bind and on reattachment, and
 * removed on rebind and on detachment. setData resets the selection to the first theme.
 */
package com.zalnenor.tww.eight.ui.diary.skills

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemDiarySkillFilterBinding
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.models.diary.DiarySkillFilter

class DiarySkillFilterAdapter(
    private val onClick: (item: DiarySkillFilter) -> Unit,
    private val onFeatureBlocked: () -> Unit,
    private val fullAccessLiveData: LiveData<Boolean>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<DiarySkillFilterAdapter.ItemViewHolder>() {
    private val items = mutableListOf<DiarySkillFilter>()
    private var selectedItem: DiarySkillFilter? = null

    fun setSelectedItem(item: DiarySkillFilter?){
        // The old position is read before the field changes, so both the previously and the newly
        // selected rows rebind. Passing null clears the highlight.
        val position = items.indexOf(selectedItem)
        selectedItem = item
        notifyItemChanged(position)
        notifyItemChanged(items.indexOf(selectedItem))
    }

    fun setData(diaryItems: List<DiaryItem>, leapId: Int){
        items.clear()
        val leapItems = diaryItems.filter { it.leapId == leapId }
        // Uses the same leap and theme filtering and enum order as DiarySkillAdapter.setData, so
        // the chips line up with that adapter's headings.
        enumValues<DiarySkillFilter>().filter { it != DiarySkillFilter.Unknown }.forEach { filter ->
            if(leapItems.filter { it.theme == filter }.isNotEmpty()) {
                items.add(filter)
            }
        }
        // Becomes null when the leap has no themed items.
        selectedItem = items.firstOrNull()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only the observer added by the detached holder is removed from the access LiveData.
        holder.accessObserver?.let { fullAccessLiveData.removeObserver(it) }
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        // Re-registering delivers the LiveData's current value again, which restores the row's
        // click listener after reattachment.
        holder.accessObserver?.let { fullAccessLiveData.observe(lifecycleOwner, it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder(
            ItemDiarySkillFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onFeatureBlocked,
            fullAccessLiveData,
            lifecycleOwner
        )
    }

    override fun onBindViewHolder(
        viewHolder: ItemViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Compared by identity of the enum value, so exactly one chip matches unless the selection
        // is null.
        val selected = selectedItem == items[position]
        viewHolder.bind(
            item,
            selected
        ){ onClick(it) }
    }

    class ItemViewHolder(
        val binding: ItemDiarySkillFilterBinding,
        private val onFeatureBlocked: () -> Unit,
        private val fullAccessLiveData: LiveData<Boolean>,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the first bind, so attach and detach do nothing before then.
         */
        var accessObserver: Observer<Boolean>? = null

        fun bind(item: DiarySkillFilter, isSelected: Boolean, onClick: (item: DiarySkillFilter) -> Unit) {
            binding.root.text = item.getFilterText(binding.root.context)
            binding.root.setTextColor(ContextCompat.getColor(binding.root.context, if(isSelected) R.color.greenDark else R.color.blackDark))
            // Each bind replaces this row's observer, and the click listener is replaced on every
            // emission with the latest access value. A newly created row has no listener until the
            // LiveData has a value.
            accessObserver?.let { fullAccessLiveData.removeObserver(it) }
            // Captures this bind's item and onClick, so a recycled row never reports the theme it
            // showed earlier.
            val observer = Observer<Boolean> { hasFullAccess ->
                binding.root.setOnClickListener {
                    if(hasFullAccess){
                        onClick(item)
                    } else {
                        onFeatureBlocked()
                    }
                }
            }
            accessObserver = observer
            // Tied to lifecycleOwner, so LiveData also drops the observer when that owner is
            // destroyed.
            fullAccessLiveData.observe(lifecycleOwner, observer)
        }
    }
}
