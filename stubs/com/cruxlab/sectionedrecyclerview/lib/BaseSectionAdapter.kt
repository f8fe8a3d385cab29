// Small stand-in for the unserved cruxlab sectioned-recycler-view library: sections of items, an
// optional header row per section, joined into one RecyclerView adapter by SectionDataManager.
package com.cruxlab.sectionedrecyclerview.lib

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSectionAdapter<IVH : BaseSectionAdapter.ItemViewHolder> {

    open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    open class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    internal var onChanged: (() -> Unit)? = null

    abstract fun getItemCount(): Int

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Short): IVH

    abstract fun onBindItemViewHolder(holder: IVH, position: Int)

    open fun getItemViewType(position: Int): Short = 0

    internal open val headerShown: Boolean get() = false

    fun notifyDataSetChanged() = onChanged?.invoke()
    fun notifyItemChanged(position: Int) = onChanged?.invoke()
    fun notifyItemInserted(position: Int) = onChanged?.invoke()
    fun notifyItemRemoved(position: Int) = onChanged?.invoke()
}
