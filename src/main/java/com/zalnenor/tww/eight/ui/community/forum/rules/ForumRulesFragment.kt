/*
 * Shows the forum rules with an accept checkbox and a next button that registers the user for the
 * forum. The checkbox feeds setRulesAccepted, the button calls registerToForum, and each state the
 * view model emits sets the button's enabled and loading look and may move on to the profile-name
 * screen.
 */
package com.zalnenor.tww.eight.ui.community.forum.rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentForumRulesBinding
import com.zalnenor.tww.eight.databinding.ViewCheckboxTextBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment

class ForumRulesFragment : BaseFragment<FragmentForumRulesBinding>() {

    private val viewModel: ForumRulesViewModel by viewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentForumRulesBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checkBox binding is only a container; its first child is the included
        // checkbox-with-text view, bound here to reach the real CheckBox, so that view must stay
        // the container's first child.
        val checkBox = ViewCheckboxTextBinding.bind(binding.checkBox.getChildAt(0)).checkBox
        checkBox.setOnCheckedChangeListener { _, checked -> viewModel.setRulesAccepted(checked) }
        binding.nextBtn.setOnClickListener { viewModel.registerToForum() }
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.nextBtn.isEnabled = state.hasAcceptedRules && !state.isLoading
            binding.nextBtn.setLoading(state.isLoading)
            // Navigation runs inside the observer, so it happens whenever a state with isSuccess
            // set is delivered to this view.
            if (state.isSuccess) findNavController().navigate(R.id.forumProfileName)
        }
    }
}
