/*
 * Lays out two sections through a SectionDataManager: a group details header at section 0, only
 * when a group argument is given, and the posts list with a pinned sort header at section 1.
 * GroupOverviewViewModel drives both: joinedState updates the header, and postsState updates
 * posts, sort, loading and errors, or navigates away on a ban. Reaching the last item asks for the
 * next page; swipe, resume and sort changes reload from page one. Join and leave go through
 * GroupMembershipDialog, whose result comes back on the child fragment manager.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cruxlab.sectionedrecyclerview.lib.SectionDataManager
import com.zalnenor.tww.eight.ForumGroupNavigationDirections
import com.zalnenor.tww.eight.databinding.FragmentGroupOverviewBinding
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.ForumSortFragment
import com.zalnenor.tww.eight.ui.community.forum.PostSortFragmentListener
import com.zalnenor.tww.eight.ui.community.forum.post.EditPostActivity
import com.zalnenor.tww.eight.ui.community.forum.post.PostFragment

/**
 * A group's header (join, new post, leave) over its sorted, paged posts; without a group, the
 * user's own posts, comments or likes.
 */
class GroupOverviewFragment : BaseFragment<FragmentGroupOverviewBinding>(), PostSortFragmentListener {

    val viewModel: GroupOverviewViewModel by viewModels()
    private var detailsAdapter: GroupDetailsAdapter? = null
    private lateinit var postsAdapter: GroupOverviewAdapter

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentGroupOverviewBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A null group means there is no header and membership results are ignored.
        val group = args.getParcelable<ForumGroup>("group")
        @Suppress("DEPRECATION")
        val filter = args.getSerializable("filter") as? ForumFilter
        val sections = SectionDataManager()
        if (group != null) {
            // Join and leave errors both just show the shared error view.
            detailsAdapter = GroupDetailsAdapter(
                group = group,
                onCheckIsJoined = { viewModel.checkIsJoined(group.groupId) },
                onJoinGroup = { confirmMembership(group, join = true) },
                onNewPost = { startActivity(EditPostActivity.createIntent(requireContext(), group.groupId, null)) },
                onLeaveGroup = { confirmMembership(group, join = false) },
                showJoinError = { binding.error.root.isVisible = true },
                showLeaveError = { binding.error.root.isVisible = true }
            ).also { sections.addSection(it, 0) }
        }
        postsAdapter = GroupOverviewAdapter(
            includeFilter = true,
            onPostTapped = { findNavController().navigate(PostFragment.DESTINATION, PostFragment.args(it)) },
            onLikeTapped = {},
            onSortByTapped = {
                ForumSortFragment(viewModel.sortOption, viewModel.sortDirection, viewModel.filter, true, ForumSortOption.entries, this)
                    .show(childFragmentManager, null)
            },
            isHeaderVisible = true,
            isHeaderPinned = true
        )
        sections.addSection(postsAdapter, 1)
        binding.postRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.postRecycler.adapter = sections.adapter
        binding.postRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // itemCount covers both sections, e.g. a header plus 20 posts gives 21 rows, so
                // the call fires when position 20 is visible; loadNextPage ignores repeats while a
                // load runs or after the last page.
                if (last >= sections.adapter.itemCount - 1) viewModel.loadNextPage()
            }
        })
        binding.overviewSwipeRefresh.setOnRefreshListener { viewModel.loadPosts(refresh = true) }
        // Registered on the child manager with the dialog's key and tied to the view's lifecycle,
        // so only dialogs shown by confirmMembership are heard.
        childFragmentManager.setFragmentResultListener(GroupMembershipDialog.RESULT, viewLifecycleOwner) { _, result ->
            if (group == null) return@setFragmentResultListener
            if (result.getBoolean(GroupMembershipDialog.JOIN)) viewModel.joinGroup(group) else viewModel.leaveGroup(group)
        }

        viewModel.joinedState.observe(viewLifecycleOwner) { detailsAdapter?.updateJoinedState(it) }
        viewModel.postsState.observe(viewLifecycleOwner) { state ->
            binding.overviewSwipeRefresh.isRefreshing = false
            // A ban takes priority: the screen moves to the banned destination and the rest of the
            // state is not applied.
            state.banned?.let {
                findNavController().navigate(ForumGroupNavigationDirections.toForumBanned(it))
                return@observe
            }
            // The error view shows only when there are no posts; a failed page load keeps the
            // posts already listed.
            binding.error.root.isVisible = state.error != null && state.posts.isEmpty()
            detailsAdapter?.setPostLoading(state.isLoading)
            // Empty is shown only once loading has ended, not while the first page is loading.
            detailsAdapter?.setEmptyPosts(!state.isLoading && state.posts.isEmpty())
            postsAdapter.setPosts(state.posts, state.filter)
            postsAdapter.setSort(viewModel.sortOption, viewModel.sortDirection)
            postsAdapter.setPageLoading(state.isPageLoading)
        }
        // The view model ignores this call once a group or a real filter has been set.
        viewModel.start(group, filter)
    }

    override fun onResume() {
        super.onResume()
        // The first resume after start finds isLoading true, which start's loadPosts set
        // synchronously, so no second load runs; a running page load has isLoading false, so
        // resume replaces it with a refresh.
        if (viewModel.postsState.value?.isLoading == false) viewModel.loadPosts(refresh = true)
    }

    override fun onSortTypeChanged(sortOption: ForumSortOption, sortDirection: ForumSortDirection, filter: ForumFilter?) {
        // The view model reloads only if one of the three values differs.
        viewModel.setSort(sortOption, sortDirection, filter)
    }

    /**
     * Shown on the child manager so the result reaches the listener registered in onViewCreated.
     */
    private fun confirmMembership(group: ForumGroup, join: Boolean) {
        GroupMembershipDialog().apply {
            arguments = bundleOf(
                GroupMembershipDialog.NAME to group.name,
                GroupMembershipDialog.JOIN to join
            )
        }.show(childFragmentManager, null)
    }
}
