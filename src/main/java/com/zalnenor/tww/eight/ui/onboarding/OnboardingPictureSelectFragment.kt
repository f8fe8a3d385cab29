/*
 * Handles the picture step. The chosen photo is decoded and handed to the shared view model, which
 * publishes it back for the preview. Skip stores the baby and then pushes the notifications step.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalnenor.tww.eight.databinding.FragmentOnboardingPictureSelectBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.util.CameraOrGalleryResultContract
import java.io.File
import kotlinx.coroutines.launch

class OnboardingPictureSelectFragment : BaseFragment<FragmentOnboardingPictureSelectBinding>() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    /**
     * The launcher is registered as a field so it exists before the fragment starts; a null uri,
     * as from a cancelled pick, changes nothing.
     */
    private val pickPicture = registerForActivityResult(CameraOrGalleryResultContract()) { uri ->
        uri ?: return@registerForActivityResult
        // The bitmap is null if the stream can't be opened or decoded, and the stream is closed
        // either way.
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        viewModel.setBabyPicture(bitmap, false, requireActivity())
    }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingPictureSelectBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.babyPictureLiveData.observe(viewLifecycleOwner) { binding.babyImage.setImageBitmap(it) }
        binding.onboardingPictureAddPhoto.setOnClickListener {
            // The contract is given a fixed file in the app's cache directory.
            pickPicture.launch(File(requireContext().cacheDir, "baby_photo.jpg"))
        }
        // Goes on with or without a picture; the picture is stored before the baby so it moves
        // to the stored baby's file name.
        binding.onboardingPictureSelectSkip.setOnClickListener {
            // The work runs in the view's scope, so leaving the screen while saving cancels the
            // wait and the step change.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addBaby(requireActivity()).join()
                (requireActivity() as OnboardingActivity).showStep(OnboardingNotificationsFragment())
            }
        }
    }
}
