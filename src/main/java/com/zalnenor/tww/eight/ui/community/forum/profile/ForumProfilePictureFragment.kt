/*
 * The picture step of registration. The chosen image is decoded, shown and handed to the shared
 * profile view model. The forum home opens once the model reports success, or straight away if the
 * user skips.
 */
package com.zalnenor.tww.eight.ui.community.forum.profile

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.ForumRootNavigationDirections
import com.zalnenor.tww.eight.databinding.FragmentForumProfilePictureSelectBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment

class ForumProfilePictureFragment : BaseFragment<FragmentForumProfilePictureSelectBinding>() {

    private val viewModel: ForumEditProfileViewModel by activityViewModels()

    /**
     * A field initializer, because activity result callbacks must be registered before the
     * fragment is started.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val image = uri?.let { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
            ?: return@registerForActivityResult
        // Reached only with a decoded bitmap: a cancelled pick (null uri), a stream that cannot be
        // opened or data that does not decode all return above.
        binding.profileImage.setImageBitmap(image)
        viewModel.croppedImage.value = image
        viewModel.updateImage()
    }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentForumProfilePictureSelectBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name passed on from the name step; it stays empty if no arguments came.
        binding.title.text = arguments?.getString("name")
        binding.addPhotoButton.setOnClickListener { pickImage.launch("image/*") }
        binding.skipPhotoButton.setOnClickListener { toGroups() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.addPhotoButton.setLoading(state is ForumEditProfileViewModel.State.Loading)
            if (state is ForumEditProfileViewModel.State.Success) {
                // Cleared first, so this Success is not acted on again by another observer of the
                // shared model.
                viewModel.clearState()
                toGroups()
            }
        }
    }

    private fun toGroups() {
        // Same destination whether the upload succeeded or the user skipped.
        findNavController().navigate(ForumRootNavigationDirections.toForumHome(null, false))
    }
}
