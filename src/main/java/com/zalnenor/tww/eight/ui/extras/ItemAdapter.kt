/*
 * A RecyclerView adapter over a fixed list: inflate makes a row's binding without attaching it,
 * bind fills it with the item and its position, and onClick receives the tapped row's item.
 */
package com.zalnenor.tww.eight.ui.extras

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The extras' lists: each item in a row of its own binding; tapping a row hands its item to onClick.
 */
class ItemAdapter<T, B : ViewBinding>(
    private val items: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: B.(item: T, position: Int) -> Unit,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<ItemAdapter.ViewHolder<B>>() {

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        val item = items[position]
        holder.binding.bind(item, position)
        /**
         * Set on every bind, so a recycled row drops the listener of the item it showed before.
         */
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
