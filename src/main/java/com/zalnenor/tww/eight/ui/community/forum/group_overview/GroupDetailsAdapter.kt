/*
 * Draws the single header item of a group screen: name, round image, a join/new-post button, a
 * leave button, and error and empty-state views. The owner pushes changes through setPostLoading,
 * updateJoinedState and setEmptyPosts. Each stores a field and rebinds item 0, and bind rebuilds
 * the view from all stored fields together. So a button's loading look can come from both the
 * joined state and postLoading. Until the first updateJoinedState, bind sets only the name, the
 * image and the leave listener.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_overview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter
import com.cruxlab.sectionedrecyclerview.lib.SimpleSectionAdapter
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.GroupOverviewHeaderBinding
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.network.amplify.NetworkError

class GroupDetailsAdapter(
    private val group: ForumGroup,
    private val onCheckIsJoined: () -> Unit,
    private val onJoinGroup: () -> Unit,
    private val onNewPost: () -> Unit,
    private val onLeaveGroup: () -> Unit,
    private val showJoinError: (NetworkError) -> Unit,
    private val showLeaveError: (NetworkError) -> Unit
) : SimpleSectionAdapter<GroupDetailsAdapter.GroupDetailsViewHolder>() {

    /**
     * Null until the first updateJoinedState. While null, both buttons and both optional views
     * keep their layout defaults.
     */
    private var joinedState: GroupOverviewViewModel.GroupJoinedState? = null
    private var postLoading: Boolean = false
    private var emptyPosts: Boolean = false
    /**
     * Set by bind when a join or leave error is reported, and cleared by updateJoinedState.
     * Together these limit each error state to one callback.
     */
    private var errorShown: Boolean = false

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Short
    ): GroupDetailsViewHolder {
        val binding = GroupOverviewHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return GroupDetailsViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: GroupDetailsViewHolder, position: Int) {
        holder.bind()
    }

    fun setPostLoading(loading: Boolean) {
        postLoading = loading
        // Position 0 is the only item, since getItemCount always returns 1.
        notifyItemChanged(0)
    }

    fun updateJoinedState(state: GroupOverviewViewModel.GroupJoinedState) {
        joinedState = state
        // Cleared so that a new JoinError or LeaveError is reported, even when the state before it
        // was also an error.
        errorShown = false
        notifyItemChanged(0)
    }

    fun setEmptyPosts(noPosts: Boolean) {
        emptyPosts = noPosts
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class GroupDetailsViewHolder(private val binding: GroupOverviewHeaderBinding) :
        BaseSectionAdapter.ItemViewHolder(binding.root) {
        fun bind() {
            binding.groupName.text = group.name
            // Shows the placeholder until the image loads, and crops the result to a circle.
            Glide.with(binding.root.context)
                .load(group.imageUrl)
                .placeholder(R.drawable.ic_profile_placeholder_circle)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.groupImage)

            // Set on every bind, whatever the state. Only the leave button's visibility, set per
            // state below, decides whether it can be tapped.
            binding.leaveBtn.setOnClickListener { onLeaveGroup() }

            joinedState?.let { updateUiForState(binding, it) }
        }

        private fun updateUiForState(
            binding: GroupOverviewHeaderBinding,
            state: GroupOverviewViewModel.GroupJoinedState
        ) {
            // Shows loading while a join or membership check runs, or whenever postLoading is
            // true. For example, Joined with postLoading true still shows a spinner on the
            // new-post button.
            binding.joinPostBtn.setLoading(
                state is GroupOverviewViewModel.GroupJoinedState.JoinLoading || postLoading || state is GroupOverviewViewModel.GroupJoinedState.CheckIsJoinedLoading,
            )
            // Each button is disabled while the other button's action is running. Leaving disables
            // join/post here, and joining disables leave below.
            binding.joinPostBtn.setEnabled(
                state !is GroupOverviewViewModel.GroupJoinedState.LeaveLoading,
            )
            binding.leaveBtn.setLoading(
                state is GroupOverviewViewModel.GroupJoinedState.LeaveLoading
            )
            binding.leaveBtn.setEnabled(
                state !is GroupOverviewViewModel.GroupJoinedState.JoinLoading
            )
            // Only a failed membership check shows the error view. Join and leave failures go
            // through the callbacks instead.
            binding.error.isVisible =
                state is GroupOverviewViewModel.GroupJoinedState.CheckIsJoinedError
            binding.emptyState.isVisible = emptyPosts

            // JoinError and LeaveError only call their callbacks. The button text, listeners and
            // leave visibility keep whatever an earlier bind set on this view. The callback is
            // called once per updateJoinedState, not again on later rebinds such as after
            // setPostLoading or setEmptyPosts.
            when (state) {
                is GroupOverviewViewModel.GroupJoinedState.Joined -> {
                    binding.joinPostBtn.setText(
                        binding.root.context.getString(R.string.community_forum_new_post)
                    )
                    binding.leaveBtn.isVisible = true
                    // Replaces any earlier listener, so only the listener for the latest bound
                    // state is active.
                    binding.joinPostBtn.setOnClickListener { onNewPost.invoke() }
                }

                is GroupOverviewViewModel.GroupJoinedState.NotJoined -> {
                    binding.joinPostBtn.setText(
                        binding.root.context.getString(R.string.community_forum_join_group)
                    )
                    binding.leaveBtn.isVisible = false
                    binding.joinPostBtn.setOnClickListener { onJoinGroup.invoke() }
                }

                is GroupOverviewViewModel.GroupJoinedState.JoinError -> if (!errorShown) {
                    errorShown = true
                    showJoinError.invoke(state.error)
                }

                is GroupOverviewViewModel.GroupJoinedState.LeaveError -> if (!errorShown) {
                    errorShown = true
                    showLeaveError.invoke(state.error)
                }

                is GroupOverviewViewModel.GroupJoinedState.LeaveLoading -> {
                    // Kept visible so its own loading state can be seen while the leave runs.
                    binding.leaveBtn.isVisible = true
                }

                is GroupOverviewViewModel.GroupJoinedState.JoinLoading -> {
                    binding.leaveBtn.isVisible = false
                }

                is GroupOverviewViewModel.GroupJoinedState.CheckIsJoinedLoading -> {
                    binding.leaveBtn.isVisible = false
                }

                is GroupOverviewViewModel.GroupJoinedState.CheckIsJoinedError -> {
                    // Turns the join button into a retry that re-runs the membership check through
                    // onCheckIsJoined.
                    binding.joinPostBtn.setText(
                        binding.root.context.getString(R.string.error_try_again)
                    )
                    binding.joinPostBtn.setOnClickListener { onCheckIsJoined.invoke() }
                }
            }
        }
    }
}
