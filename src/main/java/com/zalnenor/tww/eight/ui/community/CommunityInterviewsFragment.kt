/*
 * Lists community interviews from CommunityInterviewViewModel, with New and Watched filters, pull
 * to refresh and a retry button when offline. Tapping an interview records its id and asks the
 * view model to open it, handing over videoLauncher. When that launch returns, the id is marked
 * seen and cleared. The id is kept in saved state, and onStart skips the view model's start while
 * an id is pending.
 */
package com.zalnenor.tww.eight.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCommunityInterviewsBinding
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.interviews.CommunityInterviewsAdapter
import javax.inject.Inject

class CommunityInterviewsFragment : BaseFragment<FragmentCommunityInterviewsBinding>() {

    val viewModel: CommunityInterviewViewModel by viewModels()

    @Inject
    lateinit var sharedPreferenceOldSixManager: SharedPreferenceOldSixManager

    @Inject
    lateinit var analyticsManager: FirebaseAnalyticsManager

    /**
     * Read once on first use and kept for this fragment instance.
     */
    private val language by lazy { sharedPreferenceOldSixManager.getLanguage() }

    /**
     * Created in onViewCreated, so it must not be used before the view exists.
     */
    private lateinit var adapter: CommunityInterviewsAdapter

    /**
     * Non-null only between tapping an interview and receiving the launch result.
     */
    private var openedInterviewId: String? = null

    // An interview counts as watched once its video has been closed.
    private val videoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result, including a cancel, marks the interview as seen.
        openedInterviewId?.let { viewModel.setInterviewSeen(it) }
        openedInterviewId = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores a pending id so a result that arrives after recreation still marks the right
        // interview.
        openedInterviewId = savedInstanceState?.getString(KEY_OPENED_INTERVIEW_ID)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_OPENED_INTERVIEW_ID, openedInterviewId)
    }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentCommunityInterviewsBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter starts empty with each view, so it never holds rows from an earlier
        // binding. The click's second argument is ignored.
        adapter = CommunityInterviewsAdapter(emptyList(), language, requireContext(), analyticsManager) { interview, _ ->
            openedInterviewId = interview.id
            viewModel.openInterview(requireContext(), interview, language, videoLauncher)
        }
        binding.interviewsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.interviewsRecycler.adapter = adapter
        binding.interviewsUnansweredButton.setText(R.string.community_filter_new)
        binding.interviewsAnsweredButton.setText(R.string.community_interviews_filter_watched)
        binding.interviewsUnansweredButton.setOnClickListener { viewModel.filterSelected(CommunityItemFilter.New) }
        binding.interviewsAnsweredButton.setOnClickListener { viewModel.filterSelected(CommunityItemFilter.Completed) }
        // Pull to refresh and the retry button both run the same reload.
        binding.interviewsSwipeRefresh.setOnRefreshListener { reload() }
        binding.noInterviewsButton.text = getString(R.string.community_try_again)
        binding.noInterviewsButton.setOnClickListener { reload() }

        viewModel.filter.observe(viewLifecycleOwner) {
            binding.interviewsUnansweredButton.isSelected = it == CommunityItemFilter.New
            binding.interviewsAnsweredButton.isSelected = it == CommunityItemFilter.Completed
        }
        viewModel.internetAvailable.observe(viewLifecycleOwner) {
            binding.noInterviewsText.setText(if (it) R.string.community_interviews_empty else R.string.community_no_connection)
            // The retry button shows only when there is no connection.
            binding.noInterviewsButton.isVisible = !it
        }
        viewModel.interviews.observe(viewLifecycleOwner) { state ->
            binding.interviewsSwipeRefresh.isRefreshing = false
            // Each delivered list replaces the items wholesale and ends both the refresh and the
            // loading indicators.
            adapter.isLoading = false
            adapter.items = state.interviews
            // The whole list is redrawn, with no per-item diffing.
            adapter.notifyDataSetChanged()
            // Only a filter change scrolls back to the top; a refresh keeps the position.
            if (state.isFilterChange) binding.interviewsRecycler.scrollToPosition(0)
            binding.noInterviewsContainer.isVisible = state.interviews.isEmpty()
            // Set after every delivered list, including an empty one.
            viewModel.didViewItems = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Back from a video, setInterviewSeen updates the list; a reload now would race with it.
        if (openedInterviewId == null) viewModel.onStart()
    }

    private fun reload() {
        // Passes true and the current filter, falling back to None while the filter has no value
        // yet.
        viewModel.requestInterviews(true, viewModel.filter.value ?: CommunityItemFilter.None)
    }

    private companion object {
        /**
         * Saved-state key for the pending interview id.
         */
        const val KEY_OPENED_INTERVIEW_ID = "opened_interview_id"
    }
}
