/*
 * Binds each toy's name and a check mark taken from the shared selection set, which a tap toggles
 * in place, so the view model sees selections without any callback. The extra row only calls
 * onAddToy; the list itself changes when the caller builds a new adapter.
 */
package com.zalnenor.tww.eight.ui.diary.toy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemSkillBinding
import com.zalnenor.tww.eight.databinding.ItemSleepAddBinding
import com.zalnenor.tww.eight.models.Toy

/**
 * The toys to pick for the entry, each toggled by a tap, and a last row that adds a new toy.
 */
class DiaryToyAdapter(
    private val toys: List<Toy>,
    private val selectedToyIds: MutableSet<Int>,
    private val onAddToy: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row more than there are toys, for the add row at position toys.size.
     */
    override fun getItemCount() = toys.size + 1

    override fun getItemViewType(position: Int) = if (position == toys.size) ADD else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ADD) {
            // The add layout's root must be a TextView, because onBindViewHolder casts it.
            object : RecyclerView.ViewHolder(ItemSleepAddBinding.inflate(inflater, parent, false).root) {}
        } else {
            ItemViewHolder(ItemSkillBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            val toy = toys[position]
            viewHolder.binding.description.text = toy.name
            // Resource 0 clears the icon for unselected toys.
            viewHolder.binding.icon.setImageResource(if (toy.id in selectedToyIds) R.drawable.ic_check else 0)
            viewHolder.binding.root.setOnClickListener {
                // remove returns false when the id was absent, and then the id is added, so each
                // tap flips it.
                if (!selectedToyIds.remove(toy.id)) selectedToyIds.add(toy.id)
                notifyItemChanged(position)
            }
        } else {
            (viewHolder.itemView as TextView).setText(R.string.add_favorite_toy)
            viewHolder.itemView.setOnClickListener { onAddToy() }
        }
    }

    class ItemViewHolder(val binding: ItemSkillBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ITEM = 1
        const val ADD = 2
    }
}
