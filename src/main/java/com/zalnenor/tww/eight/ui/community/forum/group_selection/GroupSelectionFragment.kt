/*
 * Lists every forum group, marks the ones the user has joined, and opens a group's overview when
 * its row is tapped. The adapter is attached empty, then a coroutine fetches all groups and after
 * that the joined ones. The results replace two fields that the inner adapter reads directly, and
 * the whole list is redrawn. A ban reported by the first fetch sends the user to the banned screen
 * instead.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.ForumGroupNavigationDirections
import com.zalnenor.tww.eight.databinding.FragmentGroupSelectionBinding
import com.zalnenor.tww.eight.databinding.ViewGroupItemBinding
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.ForumRepositoryTag
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.models.amplify_models.GetForumGroupsRequest
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupOverviewOrigin
import com.zalnenor.tww.eight.ui.community.forum.profile_tab.ForumProfileTabFragmentDirections
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * All forum groups, the joined ones marked; tapping one opens it.
 */
class GroupSelectionFragment : BaseFragment<FragmentGroupSelectionBinding>() {

    @Inject
    lateinit var forumManager: ForumManager
    /**
     * Read by the adapter on every bind; load replaces it as a whole and never edits it in place.
     */
    private var groups: List<ForumGroup> = emptyList()
    /**
     * Only the ids are kept, because the joined list serves just to test whether each row's group
     * is among them.
     */
    private var joinedIds: List<Int> = emptyList()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentGroupSelectionBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.groupRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.groupRecycler.adapter = GroupsAdapter()
        // Tied to the view's lifecycle, so the fetch is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { load() }
    }

    private suspend fun load() {
        binding.loading.isVisible = true
        // The two fetches run one after the other; joinedOnly picks either the full list or only
        // the user's groups.
        val all = forumManager.getGroups(GetForumGroupsRequest(joinedOnly = false), false, ForumRepositoryTag.Forum)
        val joined = forumManager.getGroups(GetForumGroupsRequest(joinedOnly = true), true, ForumRepositoryTag.Forum)
        // The view can be gone by the time the suspended calls return, so nothing below touches
        // the binding unless it is still alive.
        if (!isBindingAlive()) return
        binding.loading.isVisible = false
        // Only the full-list fetch is checked for a ban; any other failure of either call just
        // yields an empty list below.
        val banned = all.exceptionOrNull() as? BannedFailure
        if (banned != null) {
            findNavController().navigate(ForumGroupNavigationDirections.toForumBanned(banned))
            return
        }
        // A failed fetch leaves no groups, and a failed joined fetch leaves every row unmarked.
        groups = all.getOrNull()?.all.orEmpty()
        joinedIds = joined.getOrNull()?.all.orEmpty().map { it.groupId }
        // Both fields were replaced, so every row is rebound rather than single ones.
        binding.groupRecycler.adapter?.notifyDataSetChanged()
    }

    private inner class GroupsAdapter : RecyclerView.Adapter<GroupsAdapter.Holder>() {

        inner class Holder(val binding: ViewGroupItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = groups.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val group = groups[position]
            holder.binding.groupName.text = group.name
            // The selected state marks a joined group; with joinedIds [3, 7], the row of group 7
            // is selected and the row of group 5 is not.
            holder.itemView.isSelected = group.groupId in joinedIds
            holder.itemView.setOnClickListener {
                // Opens the group's overview with no filter, and records that it was reached from
                // the group list.
                findNavController().navigate(
                    ForumProfileTabFragmentDirections.forumprofileTabToGroupOverview(group, ForumFilter.NoFilter, GroupOverviewOrigin.Groups)
                )
            }
        }
    }
}
