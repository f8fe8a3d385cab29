package com.zalnenor.tww.eight.ui.community.forum.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.databinding.FragmentForumProfileNameFragmentBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.profile_tab.ForumProfileTabFragmentDirections

class ForumProfileNameFragment : BaseFragment<FragmentForumProfileNameFragmentBinding>() {

    private val viewModel: ForumEditProfileViewModel by activityViewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentForumProfileNameFragmentBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileNameNextButton.setOnClickListener {
            viewModel.registerForumProfile(binding.profileNameInput.text.toString())
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.profileNameNextButton.setLoading(state is ForumEditProfileViewModel.State.Loading)
            if (state is ForumEditProfileViewModel.State.Error) {
                binding.profileNameInput.error = state.error.toString()
            }
            if (state is ForumEditProfileViewModel.State.Success) {
                viewModel.clearState()
                findNavController().navigate(
                    ForumProfileTabFragmentDirections.toForumProfilePictureEdit(binding.profileNameInput.text.toString())
                )
            }
        }
    }
}
