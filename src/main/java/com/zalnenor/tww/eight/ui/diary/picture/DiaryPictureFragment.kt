/*
 * On first creation the picker opens by itself; after recreation from saved state it does not, so
 * a restored screen is not covered by a second picker. Next writes the crop as a JPEG and appends
 * its file name to the view model's pictures before moving on.
 */
package com.zalnenor.tww.eight.ui.diary.picture

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.zalnenor.tww.eight.databinding.FragmentEditPictureBinding
import com.zalnenor.tww.eight.models.diary.DiaryPicture
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.diary.DiaryActivity
import java.io.File
import java.util.UUID

/**
 * Picks a picture from the device, lets it be cropped and rotated, and adds it to the entry as a
 * file in the avatar directory. Next without a picture goes on without one.
 */
class DiaryPictureFragment : BaseFragment<FragmentEditPictureBinding>() {

    /**
     * Registered as a field so it exists before the fragment starts; a result that arrives after
     * the view is gone is dropped.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null && isBindingAlive()) binding.imageCropView.setImageUriAsync(uri)
    }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditPictureBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as DiaryActivity
        binding.rotateClockwise.setOnClickListener { binding.imageCropView.rotateImage(90) }
        binding.rotateAnticlockwise.setOnClickListener { binding.imageCropView.rotateImage(-90) }
        binding.clearImage.setOnClickListener {
            binding.imageCropView.clearImage()
            pickImage.launch("image/*")
        }
        binding.pictureEditNextButton.setOnClickListener {
            // getCroppedImage is null when no image is loaded, and then no file is written. Each
            // Next with an image writes a new randomly named file at quality 90 and adds another
            // picture.
            binding.imageCropView.getCroppedImage()?.let { bitmap ->
                val viewModel = activity.viewModel
                val file = File(viewModel.fileManager.avatarDirPath, "diary-${UUID.randomUUID()}.jpg")
                file.parentFile?.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                viewModel.pictures = viewModel.pictures + DiaryPicture(diaryId = 0, filename = file.name)
            }
            activity.nextStep()
        }
        if (savedInstanceState == null) pickImage.launch("image/*")
    }
}
