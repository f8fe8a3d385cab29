/*
 * Decides where the forum starts from a single profile fetch. The result is matched in order
 * against a ban, a complete profile, any other successful profile and a failure. Each case except
 * the last navigates away; the last reveals the join button, which leads to the forum rules.
 */
package com.zalnenor.tww.eight.ui.community.forum.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.ForumRootNavigationDirections
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentJoinForumBinding
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
import com.zalnenor.tww.eight.models.amplify_models.ForumProfile.Companion.isComplete
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.ForumActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The forum's entry: a registered user goes on to the groups (or the name step if it was left
 * unfinished), a banned user to the banned screen, anyone else is offered to join.
 */
class JoinForumFragment : BaseFragment<FragmentJoinForumBinding>() {

    @Inject
    lateinit var forumManager: ForumManager

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentJoinForumBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until the profile fetch fails, so it never flashes up for a user who is about to
        // be sent elsewhere.
        binding.joinBtn.isVisible = false
        binding.joinBtn.setOnClickListener { findNavController().navigate(R.id.forumRules) }
        viewLifecycleOwner.lifecycleScope.launch {
            val profile = forumManager.getProfile()
            if (!isBindingAlive()) return@launch
            // The full-screen loader stays until an answer arrives, whatever that answer is.
            binding.fullScreenLoad.root.isVisible = false
            val failure = profile.exceptionOrNull()
            // Order matters: the ban is checked before the profile contents, and the complete case
            // before the plain success case, which would match it too.
            when {
                failure is BannedFailure -> findNavController().navigate(ForumRootNavigationDirections.toForumBanned(failure))
                // The activity's TO_FEED extra, false when absent, is passed on to the home
                // screen.
                profile.getOrNull()?.isComplete == true -> findNavController().navigate(
                    ForumRootNavigationDirections.toForumHome(null, requireActivity().intent.getBooleanExtra(ForumActivity.TO_FEED, false))
                )
                // A profile exists but is not complete, so registration resumes at the name step.
                profile.isSuccess -> findNavController().navigate(R.id.forumProfileName)
                else -> binding.joinBtn.isVisible = true
            }
        }
    }
}
