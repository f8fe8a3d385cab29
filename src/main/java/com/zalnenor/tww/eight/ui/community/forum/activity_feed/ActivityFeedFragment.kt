/*
 * Renders ForumManager's activity feed state into a list, collecting it for as long as the view
 * lives. It forces a refresh on view creation, on swipe and on retry. Tapping an alert fetches its
 * post together with the alert and writes that post over older copies of it in the forum's cached
 * post lists. It then navigates to the post screen.
 */
package com.zalnenor.tww.eight.ui.community.forum.activity_feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.databinding.FragmentActivityFeedBinding
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.ForumRepositoryTag
import com.zalnenor.tww.eight.models.amplify_models.ActivityFeedItem
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.post.PostFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The user's forum alerts; opening one shows its post as it is now and marks it read.
 */
class ActivityFeedFragment : BaseFragment<FragmentActivityFeedBinding>() {

    @Inject
    lateinit var forumManager: ForumManager

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentActivityFeedBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ActivityFeedItemListAdapter(::open)
        binding.feedRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.feedRecyclerView.adapter = adapter
        binding.feedSwipeRefresh.setOnRefreshListener { refresh() }
        binding.retryBtn.setOnClickListener { refresh() }
        viewLifecycleOwner.lifecycleScope.launch {
            forumManager.activityFeedState.collect { state ->
                binding.feedSwipeRefresh.isRefreshing = false
                // The loading and error views show only while there is no feed yet; with a feed
                // already loaded they stay hidden and the list remains.
                binding.loading.isVisible = state.isLoading && state.feed == null
                binding.error.isVisible = state.error != null && state.feed == null
                // A null feed shows no empty view; only a loaded list with no items does.
                binding.empty.isVisible = state.feed?.isEmpty() == true
                // A null feed clears the list.
                adapter.setItems(state.feed.orEmpty())
            }
        }
        // The feed is refreshed each time the view is created, also when coming back from a post.
        refresh()
    }

    private fun refresh() {
        // Launched in the view's scope, so the request is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch { forumManager.getActivityFeed(forceRefresh = true) }
    }

    private fun open(item: ActivityFeedItem) {
        // Alerts without a post id do nothing when tapped.
        val postId = item.extraDetails?.postId ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            forumManager.getPost(postId, item).onSuccess { post ->
                // The lists may hold an older copy of the post, which the post screen would read.
                fun List<ForumPost>.withCurrent() = map { if (it.id == post.id) post else it }
                // Only entries with the same id are replaced, in every group's list; a null cache
                // or a null map stays null.
                forumManager.cachedGroupPosts(ForumRepositoryTag.Forum).update { it?.copy(map = it.map?.mapValues { (_, posts) -> posts.withCurrent() }) }
                // The per-filter cache is updated the same way, so a post shown under any filter
                // is the current one.
                forumManager.cachedGroupPostsPerFilter(ForumRepositoryTag.Forum).update { it?.copy(map = it.map?.mapValues { (_, posts) -> posts.withCurrent() }) }
                // The fetch can finish after the view is gone; navigation is skipped then.
                if (isBindingAlive()) findNavController().navigate(PostFragment.DESTINATION, PostFragment.args(post))
            }
        }
    }
}
