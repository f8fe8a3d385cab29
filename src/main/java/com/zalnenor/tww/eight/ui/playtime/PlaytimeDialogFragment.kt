/*
 * Shows the plays of one game in a leap, opened through newInstance with the game and leap ids.
 * The game is looked up each time PlaytimeViewModel publishes the leap's games, and a fresh
 * PlayAdapter is built from it. Each tap flips the play in the adapter's own set and reports the
 * change to CurrentWeekViewModel, together with the baby, leap and game ids.
 */
package com.zalnenor.tww.eight.ui.playtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentHomeModalPlaytimesBinding
import com.zalnenor.tww.eight.databinding.ItemPlaytimePlayBinding
import com.zalnenor.tww.eight.ui.current_week.CurrentWeekViewModel

/**
 * The plays of one game; tapping a play marks it played or not played for the selected baby.
 */
class PlaytimeDialogFragment : DialogFragment() {

    private val playtimeViewModel: PlaytimeViewModel by viewModels { App.get().component.viewModelFactory }
    /**
     * Both view models are scoped to this dialog and built by the app component's factory.
     */
    private val currentWeekViewModel: CurrentWeekViewModel by viewModels { App.get().component.viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog has no title bar and is drawn with the app theme.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeModalPlaytimesBinding.inflate(inflater, container, false)
        val playtimeId = requireArguments().getInt(PLAYTIME_ID)
        val leapId = requireArguments().getInt(LEAP_ID)

        binding.image.setImageResource(R.drawable.ic_playtime)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.btnClose.setOnClickListener { dismiss() }

        playtimeViewModel.playTimesInLeap.observe(viewLifecycleOwner) { items ->
            val item = items?.firstOrNull { it.id == playtimeId } ?: return@observe
            val babyId = playtimeViewModel.babyId.value ?: return@observe
            binding.title.text = getString(R.string.playtime_game, item.playtime.number)
            // Each emission rebuilds the adapter, which resets its played set from the fresh data.
            binding.recycler.adapter = PlayAdapter(item) { playId, played ->
                currentWeekViewModel.addOrRemovePlaytime(babyId, leapId, playtimeId, playId, played)
            }
        }
        playtimeViewModel.fetchPlaytime(leapId)
        return binding.root
    }

    private class PlayAdapter(
        item: PlaytimeItem,
        private val onToggle: (playId: Int, played: Boolean) -> Unit
    ) : RecyclerView.Adapter<PlayAdapter.ViewHolder>() {

        private val playIds = item.playtime.playIds
        /**
         * The set is a mutable copy, so a tap shows its check at once without waiting for new
         * data.
         */
        private val playedIds = item.playedIds.toMutableSet()

        class ViewHolder(val binding: ItemPlaytimePlayBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemPlaytimePlayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val playId = playIds[position]
            val context = holder.itemView.context
            holder.binding.gameId.text = playId.toString()
            holder.binding.gameName.text = context.getString(R.string.playtime_play, playId)
            holder.binding.videoView.visibility = View.GONE
            holder.binding.getToyButton.visibility = View.GONE
            holder.binding.checkIcon.setImageResource(R.drawable.ic_check)
            // INVISIBLE rather than GONE keeps the row's layout the same in both states.
            holder.binding.checkIcon.visibility = if (playId in playedIds) View.VISIBLE else View.INVISIBLE
            holder.binding.selectedContainer.setOnClickListener {
                // A tap flips the state. If play 4 is not in the set, played is true, 4 is added,
                // onToggle(4, true) runs and the row redraws with its check.
                val played = playId !in playedIds
                if (played) playedIds.add(playId) else playedIds.remove(playId)
                onToggle(playId, played)
                // The holder's current position is used, because the position it was bound at may
                // have moved.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        override fun getItemCount() = playIds.size
    }

    companion object {
        private const val PLAYTIME_ID = "playtimeId"
        private const val LEAP_ID = "leapId"

        /**
         * Both ids travel in the arguments, so they survive the dialog being recreated.
         */
        fun newInstance(playtimeId: Int, leapId: Int) = PlaytimeDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(PLAYTIME_ID, playtimeId)
                putInt(LEAP_ID, leapId)
            }
        }
    }
}
