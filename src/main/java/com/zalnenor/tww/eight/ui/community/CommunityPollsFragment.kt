/*
 * Shows community polls in a list driven by CommunityPollsViewModel's LiveData, which supplies the
 * selected filter, the connection state and the poll list. Each poll list that arrives replaces
 * the adapter; the adapter gets two vote callbacks that send an answer to the view model and
 * redraw that row. A separate collection of the repository's votedPolls redraws a poll's row when
 * its results come back later. The fragment forwards onStart to the view model. Swipe refresh and
 * the retry button both request the polls again with the current filter.
 */
package com.zalnenor.tww.eight.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCommunityPollsBinding
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.models.community.Poll
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.polls.CommunityPollsAdapter
import com.zalnenor.tww.eight.ui.dialog.BottomFullAccessFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommunityPollsFragment : BaseFragment<FragmentCommunityPollsBinding>() {

    val viewModel: CommunityPollsViewModel by viewModels()

    @Inject
    lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

    @Inject
    lateinit var analyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var accessManager: AccessManager

    @Inject
    lateinit var communityRepository: CommunityRepository

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentCommunityPollsBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The language is read once per view creation, so every adapter built below uses this
        // value until the view is created again.
        val language = sharedPreferenceOldSixManager.getLanguage()

        binding.pollsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.pollsUnansweredButton.setText(R.string.community_filter_new)
        binding.pollsAnsweredButton.setText(R.string.community_polls_filter_answered)
        // The buttons only tell the view model; their selected look is set by the filter observer
        // below, not here.
        binding.pollsUnansweredButton.setOnClickListener { viewModel.pollFilterSelected(CommunityItemFilter.New) }
        binding.pollsAnsweredButton.setOnClickListener { viewModel.pollFilterSelected(CommunityItemFilter.Completed) }
        binding.pollsSwipeRefresh.setOnRefreshListener { reload() }
        binding.noPollsButton.text = getString(R.string.community_try_again)
        binding.noPollsButton.setOnClickListener { reload() }

        viewModel.filter.observe(viewLifecycleOwner) {
            binding.pollsUnansweredButton.isSelected = it == CommunityItemFilter.New
            binding.pollsAnsweredButton.isSelected = it == CommunityItemFilter.Completed
        }
        // Without a connection the empty text says so and the retry button shows; with one, the
        // empty text is the polls-empty message and the button is hidden.
        viewModel.internetAvailable.observe(viewLifecycleOwner) {
            binding.noPollsText.setText(if (it) R.string.community_polls_empty else R.string.community_no_connection)
            binding.noPollsButton.isVisible = !it
        }
        viewModel.polls.observe(viewLifecycleOwner) { polls ->
            binding.pollsSwipeRefresh.isRefreshing = false
            binding.loadingContainer.isVisible = false
            binding.noPollsContainer.isVisible = polls.isEmpty()
            binding.pollsRecycler.adapter = CommunityPollsAdapter(
                polls, language, requireContext(), analyticsManager,
                { poll, position -> answer(poll, position, CommunityPollsViewModel.ANSWER_POLL_1) },
                { poll, position -> answer(poll, position, CommunityPollsViewModel.ANSWER_POLL_2) },
                { BottomFullAccessFragment.display(requireActivity()) },
                accessManager.fullAccessLiveData,
                viewLifecycleOwner
            )
            // Set on every emission, empty lists included, once a list has been handed to the
            // view.
            viewModel.didViewItems = true
        }
        // A vote's results come back into its poll after the vote: its row shows them.
        viewLifecycleOwner.lifecycleScope.launch {
            // indexOf relies on Poll equality with the emitted poll; a poll not in the current
            // list gives -1, which the takeIf drops, so nothing is redrawn.
            communityRepository.votedPolls.collect { poll ->
                viewModel.polls.value?.indexOf(poll)?.takeIf { it >= 0 }?.let { binding.pollsRecycler.adapter?.notifyItemChanged(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    /**
     * The row is redrawn at once after the vote is handed to the view model; its results arrive
     * later through votedPolls.
     */
    private fun answer(poll: Poll, position: Int, answer: Int) {
        viewModel.answerPoll(poll, answer)
        binding.pollsRecycler.adapter?.notifyItemChanged(position)
    }

    private fun reload() {
        // With no filter chosen yet, the request is made with None.
        viewModel.requestPolls(true, viewModel.filter.value ?: CommunityItemFilter.None)
    }
}
