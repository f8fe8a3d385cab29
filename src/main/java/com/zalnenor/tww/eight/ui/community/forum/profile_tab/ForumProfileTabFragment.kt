/*
 * Shows and edits the user's forum profile. load fetches the profile and fills in the name, the
 * avatar and the parent panel buttons; pull to refresh first drops the cached profile so the fetch
 * is fresh. Name edits and profile deletion go through the activity-scoped
 * ForumEditProfileViewModel. Its observed state reloads after a saved name, shows an error on the
 * name field, or after a deletion clears the cache and closes the forum activity.
 */
package com.zalnenor.tww.eight.ui.community.forum.profile_tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentForumProfileTabBinding
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumProfile.Companion.canJoinUserPanel
import com.zalnenor.tww.eight.models.amplify_models.ForumProfile.Companion.didJoinUserPanel
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupOverviewOrigin
import com.zalnenor.tww.eight.ui.community.forum.profile.ForumEditProfileViewModel
import com.zalnenor.tww.eight.ui.community.forum.profile.ForumProfileNameFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The user's forum profile: the avatar and the name, edited in place, their posts, comments and
 * likes over all groups, the parent panel to join or open, and deleting the profile, which leaves
 * the forum.
 */
class ForumProfileTabFragment : BaseFragment<FragmentForumProfileTabBinding>() {

    @Inject
    lateinit var forumManager: ForumManager
    private val viewModel: ForumEditProfileViewModel by activityViewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentForumProfileTabBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshContainer.setOnRefreshListener {
            // Without this the refresh would be answered from the cached profile.
            forumManager.clearProfileCache()
            load()
        }
        binding.editButton.setOnClickListener {
            // Editing takes two taps: the first opens the field prefilled with the shown name, and
            // the second, while the field is visible, submits it.
            if (binding.profileNameInput.isVisible) {
                viewModel.updateDisplayName(binding.profileNameInput.text.toString())
            } else {
                binding.profileNameInput.setText(binding.name.text)
                binding.profileNameInput.isVisible = true
            }
        }
        // Each button opens the group overview with no group and its own filter, marked as coming
        // from the profile.
        listOf(
            binding.contentOpenPosts to ForumFilter.MyPosts,
            binding.contentOpenComments to ForumFilter.MyComments,
            binding.contentOpenLikes to ForumFilter.MyLikes
        ).forEach { (button, filter) ->
            button.setOnClickListener {
                findNavController().navigate(
                    ForumProfileTabFragmentDirections.forumprofileTabToGroupOverview(null, filter, GroupOverviewOrigin.Profile)
                )
            }
        }
        // Both panel buttons lead to the same panel screen, which itself offers joining or the
        // surveys.
        binding.contentJoinUserPanelButton.setOnClickListener { findNavController().navigate(R.id.forumParentPanel) }
        binding.contentOpenUserPanelButton.setOnClickListener { findNavController().navigate(R.id.forumParentPanel) }
        // Deleting runs only after confirmation. A successful delete does not close the screen
        // directly; it sets ProfileDeleted, which the observer below handles.
        binding.deleteProfileButton.setOnClickListener {
            (activity as? BaseActivity)?.showConfirmDialogFragment(
                message = R.string.community_forum_delete_profile_confirm,
                onPrimary = { viewLifecycleOwner.lifecycleScope.launch { forumManager.deleteProfile().onSuccess { viewModel.setProfileDeleted() } } },
                onSecondary = {}
            )
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ForumEditProfileViewModel.State.Success -> {
                    viewModel.clearState()
                    // A Success here follows a saved display name: the field closes and the
                    // profile is reloaded to show the new name.
                    binding.profileNameInput.isVisible = false
                    load()
                }
                is ForumEditProfileViewModel.State.Error -> binding.profileNameInput.error = getString(ForumProfileNameFragment.nameError(state.error))
                is ForumEditProfileViewModel.State.ProfileDeleted -> {
                    // Reset at once so the state is handled only once; the cached profile is
                    // dropped so no later fetch returns the deleted profile, then the activity
                    // closes.
                    viewModel.resetProfileDeletedState()
                    forumManager.clearProfileCache()
                    requireActivity().finish()
                }
                else -> Unit
            }
        }
        load()
    }

    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        // Only a successful fetch updates the views; on failure they keep what they showed before.
        forumManager.getProfile().onSuccess { profile ->
            if (!isBindingAlive()) return@onSuccess
            binding.name.text = profile.displayName
            Glide.with(this@ForumProfileTabFragment).load(profile.avatar)
                .placeholder(R.drawable.ic_profile_placeholder_circle).into(binding.profileImage)
            // The open button shows once the user has joined, and the join button only when
            // joining is allowed and not yet done, so neither shows if the user may not join.
            binding.contentOpenUserPanelButton.isVisible = profile.didJoinUserPanel()
            binding.contentJoinUserPanelButton.isVisible = profile.canJoinUserPanel() && !profile.didJoinUserPanel()
        }
        // Stops the refresh spinner whatever the result, if the view still exists.
        if (isBindingAlive()) binding.swipeRefreshContainer.isRefreshing = false
    }
}
