/*
 * The name step of forum registration. The entered name goes to registerForumProfile on the
 * activity-scoped ForumEditProfileViewModel. The observed state then shows progress, maps an error
 * to a message on the name field, or moves on to the picture step with the same name.
 */
package com.zalnenor.tww.eight.ui.community.forum.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentForumProfileNameFragmentBinding
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.community.forum.profile_tab.ForumProfileTabFragmentDirections

class ForumProfileNameFragment : BaseFragment<FragmentForumProfileNameFragmentBinding>() {

    /**
     * Shared with the activity's other profile screens, so its state outlives this fragment.
     */
    private val viewModel: ForumEditProfileViewModel by activityViewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentForumProfileNameFragmentBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileNameNextButton.setOnClickListener {
            viewModel.registerForumProfile(binding.profileNameInput.text.toString())
        }
        // Progress shows only while the state is Loading; any other state stops it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.profileNameNextButton.setLoading(state is ForumEditProfileViewModel.State.Loading)
            if (state is ForumEditProfileViewModel.State.Error) {
                binding.profileNameInput.error = getString(nameError(state.error))
            }
            if (state is ForumEditProfileViewModel.State.Success) {
                // Cleared before navigating, because LiveData hands its latest value to a new
                // observer. Without this, the picture step would see Success as soon as it starts
                // observing the shared model and skip straight to the forum home.
                viewModel.clearState()
                findNavController().navigate(
                    ForumProfileTabFragmentDirections.toForumProfilePictureEdit(binding.profileNameInput.text.toString())
                )
            }
        }
    }

    companion object {
        /** The name field's message when the name could not be saved. */
        @StringRes
        fun nameError(error: NetworkError): Int =
            if (error == NetworkError.NoInternet) R.string.community_no_connection else R.string.community_forum_name_not_saved
    }
}
