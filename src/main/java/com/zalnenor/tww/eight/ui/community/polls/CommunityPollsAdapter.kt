/*
 * Feeds a RecyclerView list of two-answer polls, showing each poll's answers, which answer the
 * user picked and the result percentages. Whether tapping an answer records it or reports a
 * blocked feature depends on the current value of fullAccessLiveData: each ViewHolder keeps one
 * observer on it that re-installs the tap listeners whenever access changes. bind replaces that
 * observer, and the attach and detach callbacks add and remove it, so only holders on screen
 * listen for access changes.
 */
package com.zalnenor.tww.eight.ui.community.polls

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCommunityPollsItemBinding
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.models.community.Poll
import com.zalnenor.tww.eight.models.community.PollResults

class CommunityPollsAdapter(
    private val items: List<Poll>,
    private var language: String,
    private val context: Context,
    private val analyticsManager: FirebaseAnalyticsManager,
    private val onTappedAnswer1: (poll: Poll, position: Int) -> Unit,
    private val onTappedAnswer2: (poll: Poll, position: Int) -> Unit,
    private val onFeatureBlocked: () -> Unit,
    private val fullAccessLiveData: LiveData<Boolean>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<CommunityPollsAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: FragmentCommunityPollsItemBinding,
        val context: Context,
        private val onFeatureBlocked: () -> Unit,
        private val fullAccessLiveData: LiveData<Boolean>,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The observer this holder currently has on the access LiveData, or null before the first
         * bind; the adapter reads it on attach and detach.
         */
        var accessObserver: Observer<Boolean>? = null

        fun bind(
            poll: Poll,
            position: Int,
            language: String,
            onTappedAnswer1: (poll: Poll, position: Int) -> Unit,
            onTappedAnswer2: (poll: Poll, position: Int) -> Unit
        ) {
            // A recycled holder would otherwise keep an observer wired to its previous poll and
            // position, whose listeners could overwrite the new ones.
            accessObserver?.let { fullAccessLiveData.removeObserver(it) }
            // Tap listeners are set inside the observer, so they are installed only once the
            // LiveData delivers a value to it; a false value routes both answers to
            // onFeatureBlocked.
            val observer = Observer<Boolean> { hasAccess ->
                binding.answer1Container.setOnClickListener {
                    if (hasAccess) onTappedAnswer1(poll, position) else onFeatureBlocked()
                }
                binding.answer2Container.setOnClickListener {
                    if (hasAccess) onTappedAnswer2(poll, position) else onFeatureBlocked()
                }
            }
            accessObserver = observer
            fullAccessLiveData.observe(lifecycleOwner, observer)
            binding.title.setText(R.string.community_polls_default_title)
            binding.answer1.text = poll.answer1.answer.localized(language)
            binding.answer2.text = poll.answer2.answer.localized(language)
            binding.newContainer.visibility = if (poll.isNew) View.VISIBLE else View.GONE
            // Answer index 0 marks the first option as selected and 1 the second; with no answer
            // the percentages stay hidden but keep their space, and the or separator shows
            // instead.
            val interactionAnswer = poll.interaction?.answer
            binding.percentage1.visibility = if (interactionAnswer == null) View.INVISIBLE else View.VISIBLE
            binding.percentage2.visibility = if (interactionAnswer == null) View.INVISIBLE else View.VISIBLE
            binding.orContainer.visibility = if (interactionAnswer == null) View.VISIBLE else View.INVISIBLE
            binding.answer1Container.setBackgroundResource(
                    if (interactionAnswer != null && interactionAnswer == 0) {
                        R.drawable.bg_community_poll_selected
                    } else {
                        R.drawable.bg_community_poll_unselected
                    }
            )
            binding.answer2Container.setBackgroundResource(
                    if (interactionAnswer != null && interactionAnswer == 1) {
                        R.drawable.bg_community_poll_selected
                    } else {
                        R.drawable.bg_community_poll_unselected
                    }
            )
            // Missing results count as 0 percent; fractions are scaled to whole percents by
            // truncation, so 0.666 shows as 66 and 0.999 as 99.
            val results = poll.results ?: PollResults(0.0, 0.0)
            binding.percentage1.text = context.getString(
                    R.string.community_polls_result_percent,
                    (results.answer1Percent * 100).toInt()
            )
            binding.percentage2.text = context.getString(
                    R.string.community_polls_result_percent,
                    (results.answer2Percent * 100).toInt()
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FragmentCommunityPollsItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, context, onFeatureBlocked, fullAccessLiveData, lifecycleOwner)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(items[position], position, language, onTappedAnswer1, onTappedAnswer2)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // Observing again after a removal makes LiveData deliver its current value anew, which
        // re-installs the tap listeners for the reattached row.
        holder.accessObserver?.let { fullAccessLiveData.observe(lifecycleOwner, it) }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Only the observer added by the detached holder is removed from the access LiveData.
        holder.accessObserver?.let { fullAccessLiveData.removeObserver(it) }
    }

    /**
     * Polls with equal hashCode values get the same id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].hashCode().toLong()
    }
}
