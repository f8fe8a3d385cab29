/*
 * Shows a list of ExtraProduct entries in which only the row at position 2 uses the full-width
 * layout and every other row uses the regular item layout. getItemViewType picks the layout by
 * position alone, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * dispatches on the holder's class. Tapping any row passes its product to onClick. The full row
 * also reads a remote config flag to decide whether a construction overlay is shown.
 */
package com.zalnenor.tww.eight.ui.extras

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.databinding.ItemExtraBinding
import com.zalnenor.tww.eight.databinding.ItemExtraFullBinding
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.models.ExtraProduct
import com.zalnenor.tww.eight.models.ExtraProductType

class ExtrasAdapter(
    private val items: List<ExtraProduct>,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val onClick: (ExtraProduct) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The remote config flag is read on every bind of the full row, so a changed value appears the
     * next time that row is rebound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = when {
        viewHolder is ItemViewHolder -> viewHolder.bind(items[position], onClick)
        viewHolder is FullViewHolder -> viewHolder.bind(
            items[position],
            firebaseRemoteConfigManager.babyMonitorConstruction,
            onClick
        )
        else -> Unit
    }

    /**
     * View type FULL inflates the full-width layout; any other value falls back to the regular item
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FULL) {
            val binding = ItemExtraFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FullViewHolder(binding)
        } else {
            val binding = ItemExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        }

    override fun getItemCount(): Int = items.size

    /**
     * The choice ignores the product at that position, so whichever product sits third gets the
     * full layout; with fewer than three items, no full row is shown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            2 -> FULL
            else -> ITEM
        }
    }

    class ItemViewHolder(val binding: ItemExtraBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(extraProduct: ExtraProduct, onClick: (ExtraProduct) -> Unit) {
            val context = binding.root.context

            with(binding) {
                // Background, icon and title are all resource IDs taken from the product, so each
                // row is styled entirely by its data.
                root.setBackgroundResource(extraProduct.backgroundResId)
                extraIcon.setImageResource(extraProduct.icon)
                extraTitle.text = context.getString(extraProduct.title)

                root.setOnClickListener {
                    onClick(extraProduct)
                }
            }
        }
    }

    class FullViewHolder(val binding: ItemExtraFullBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            extraProduct: ExtraProduct,
            isInConstruction: Boolean,
            onClick: (ExtraProduct) -> Unit
        ) {
            with(binding) {
                constructionView.apply {
                    // The overlay shows only when all three conditions hold. A purchased
                    // BabyMonitor stays INVISIBLE even with the flag on, and INVISIBLE keeps the
                    // row's layout space reserved.
                    visibility = if (extraProduct.type == ExtraProductType.BabyMonitor && !extraProduct.isPurchased && isInConstruction) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                }

                root.setOnClickListener {
                    onClick(extraProduct)
                }
            }
        }
    }

    /**
     * onCreateViewHolder compares only against FULL, so any other view type value builds a regular
     * item.
     */
    companion object {
        const val ITEM = 1
        const val FULL = 2
    }
}
