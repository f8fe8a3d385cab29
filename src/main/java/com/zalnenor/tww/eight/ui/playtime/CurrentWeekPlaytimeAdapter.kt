/*
 * Lists a leap's games, each with a progress line, and hands a tapped game to onClick. A
 * horizontal list is the default layout. Each title combines the game number with how many of its
 * plays were played out of all its plays.
 */
package com.zalnenor.tww.eight.ui.playtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemPlaytimeCurrentWeekBinding
import com.zalnenor.tww.eight.models.LeapPhase

/**
 * The games of a leap with how many of their plays were played; a tap gives the game.
 */
class CurrentWeekPlaytimeAdapter(
    private val items: List<PlaytimeItem>,
    private val phase: LeapPhase? = null,
    private val onClick: (PlaytimeItem) -> Unit
) : RecyclerView.Adapter<CurrentWeekPlaytimeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemPlaytimeCurrentWeekBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        /**
         * A layout manager set by the caller is kept; only a missing one is replaced by a
         * horizontal list.
         */
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPlaytimeCurrentWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.icon.setImageResource(R.drawable.ic_playtime)
        // For game 2 with one of its three plays done, the progress string gets the game label, 1
        // and 3.
        holder.binding.title.text = context.getString(
            R.string.playtime_game_progress,
            context.getString(R.string.playtime_game, item.playtime.number),
            item.playedIds.size,
            item.playtime.playIds.size
        )
        // The whole row takes the tap.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
