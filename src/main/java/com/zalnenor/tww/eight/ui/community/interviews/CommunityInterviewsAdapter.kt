/*
 * Feeds a RecyclerView list of interviews, showing a fixed run of placeholder rows while isLoading
 * is true and the real items once it is false. The loading flag drives the item count, the view
 * type and whether binding happens, so all three switch together. Each real row is filled in
 * ViewHolder.bind with localized title, subtitle and thumbnail, a new or watched badge, and a tap
 * handler that reports the interview and its position.
 */
package com.zalnenor.tww.eight.ui.community.interviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCommunityInterviewsItemBinding
import com.zalnenor.tww.eight.databinding.FragmentCommunityInterviewsItemLoadingBinding
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.models.community.Interview

class CommunityInterviewsAdapter(
        var items: List<Interview>,
        private var language: String,
        private val context: Context,
        private val analyticsManager: FirebaseAnalyticsManager,
        private val onTapped: (interview: Interview, position: Int) -> Unit
) : RecyclerView.Adapter<CommunityInterviewsAdapter.ViewHolder>() {

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_LOADING = 1
        const val LOADING_ITEMS_COUNT = 10
    }

    /**
     * Read by getItemCount, getItemViewType and onBindViewHolder; while true the list is exactly
     * LOADING_ITEMS_COUNT placeholder rows, whatever items holds.
     */
    var isLoading: Boolean = true

    override fun getItemCount(): Int {
        return if (isLoading) LOADING_ITEMS_COUNT else items.size
    }

    class ViewHolder(
            val binding: ViewBinding,
            val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(interview: Interview,
                 position: Int,
                 language: String,
                 onTapped: (interview: Interview, position: Int) -> Unit) {

            // Placeholder holders carry the loading binding and have nothing to fill, so bind
            // leaves them untouched.
            if (binding !is FragmentCommunityInterviewsItemBinding) {
                return
            }

            binding.title.text = interview.title?.localized(language)
            // A null or empty localized subtitle falls back to the generic guests string.
            val guests = interview.subtitle?.localized(language).let {
                if (it.isNullOrEmpty()) {
                    context.getString(R.string.community_interviews_guests)
                } else {
                    it
                }
            }
            // The new badge shows only for unwatched items: isNew with isWatched true hides it,
            // while a null interaction still shows it.
            binding.newContainer.visibility = if (
                    interview.isNew && interview.interaction?.isWatched != true) View.VISIBLE else View.GONE
            binding.guestsLabel.text = guests
            binding.watchedContainer.visibility = if (interview.interaction?.isWatched == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            Glide.with(context)
                    .load(interview.thumbnail?.localized(language))
                    .into(binding.thumbnail)

            // The position is captured at bind time, so the tap reports the index the row had when
            // it was last bound.
            binding.root.setOnClickListener {
                onTapped(interview, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_DEFAULT gets the loading layout.
        val binding = when (viewType) {
            TYPE_DEFAULT -> FragmentCommunityInterviewsItemBinding.inflate(
                    inflater, parent, false)
            else -> FragmentCommunityInterviewsItemLoadingBinding.inflate(
                    inflater, parent, false)
        }
        return ViewHolder(binding, context)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isLoading) {
            TYPE_LOADING
        } else {
            TYPE_DEFAULT
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (isLoading) return
        viewHolder.bind(items[position], position, language, onTapped)
    }

}
