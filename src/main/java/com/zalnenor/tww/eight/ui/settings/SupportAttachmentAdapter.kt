/*
 * Shows a row of attached picture URIs followed by one trailing "add" tile. The adapter owns the
 * URI list, and callers replace it through setItems, which redraws every row. getItemViewType
 * treats the position equal to the list size as the button and every other position as a picture.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder wires taps back to the two
 * constructor callbacks.
 */
package com.zalnenor.tww.eight.ui.settings

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.databinding.ItemPictureAddBinding
import com.zalnenor.tww.eight.databinding.ItemPictureBinding

class SupportAttachmentAdapter(
    private val onAddClick: () -> Unit,
    private val onRemoveClick: (Uri) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM = 1
        const val BUTTON = 2
    }

    private var items = arrayListOf<Uri>()

    class ItemViewHolder(val binding: ItemPictureBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(uri: Uri, onRemoveClick: (Uri) -> Unit) {
            binding.attachedImage.setImageURI(uri)
            // Tapping a picture passes its URI to the remove callback; the adapter does not drop
            // the item itself.
            binding.root.setOnClickListener { onRemoveClick(uri) }
        }
    }

    class ButtonViewHolder(val binding: ItemPictureAddBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAddImage(onAddClick: () -> Unit) {
            binding.root.setOnClickListener { onAddClick() }
        }
    }

    /**
     * Keeps a reference to the caller's list without copying it, and refreshes all rows because no
     * diff is computed.
     */
    fun setItems(items: ArrayList<Uri>) {
        this.items = items
        notifyDataSetChanged()
    }

    // One extra slot at the end for the "add" button
    override fun getItemCount(): Int {
        return items.size + 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            val binding =
                ItemPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        } else {
            val binding =
                ItemPictureAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ButtonViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With two URIs, positions 0 and 1 are pictures and position 2 is the button; with an
        // empty list, position 0 is the button.
        return if (position == items.size) BUTTON else ITEM
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> viewHolder.bind(items[position], onRemoveClick)
            is ButtonViewHolder -> viewHolder.bindAddImage(onAddClick)
        }
    }
}
