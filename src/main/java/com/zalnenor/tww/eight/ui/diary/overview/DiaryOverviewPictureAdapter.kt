/*
 * Shows pictures whose file names are resolved inside the file manager's avatar directory, loads
 * each into its view with Picasso and reports the tapped position through onClicked. The layout
 * depends on the list size rather than the view type: a list of exactly one name uses the
 * single-picture layout, and any other size uses the regular one.
 */
package com.zalnenor.tww.eight.ui.diary.overview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnenor.tww.eight.databinding.ItemDiaryOverviewPictureBinding
import com.zalnenor.tww.eight.databinding.ItemDiaryOverviewPictureSingleBinding
import com.zalnenor.tww.eight.managers.FileManager
import com.squareup.picasso.Picasso

import java.io.File

class DiaryOverviewPictureAdapter(
    private val items: List<String>,
    private val fileManager: FileManager,
    private val onClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * viewType is not consulted; only items.size decides which binding and holder are created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (items.size == 1) {
            val binding = ItemDiaryOverviewPictureSingleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolderSingle(binding)
        } else {
            val binding = ItemDiaryOverviewPictureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding)
        }
    }

    /**
     * Each entry is a file name, not a path; "a.jpg" is looked up as a file of that name inside
     * avatarDirPath.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is ItemViewHolder) {
            val imageFile = File(fileManager.avatarDirPath, items[position])
            viewHolder.bind(imageFile, onClicked, position)
        } else if (viewHolder is ItemViewHolderSingle) {
            val imageFile = File(fileManager.avatarDirPath, items[position])
            viewHolder.bind(imageFile, onClicked, position)
        }
    }

    class ItemViewHolder(val binding: ItemDiaryOverviewPictureBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is the one given at bind time, and the click listener reports exactly that
         * value.
         */
        fun bind(file: File, onClicked: (Int) -> Unit, position: Int) {
            Picasso.get().load(file).into(binding.picture)
            binding.picture.setOnClickListener {
                onClicked(position)
            }
        }
    }
    class ItemViewHolderSingle(val binding: ItemDiaryOverviewPictureSingleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(file: File, onClicked: (Int) -> Unit, position: Int) {
            Picasso.get().load(file).into(binding.picture)
            binding.picture.setOnClickListener {
                onClicked(position)
            }
        }
    }
}
