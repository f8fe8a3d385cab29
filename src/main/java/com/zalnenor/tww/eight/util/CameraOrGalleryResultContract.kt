package com.zalnenor.tww.eight.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.zalnenor.tww.eight.R
import java.io.File

class CameraOrGalleryResultContract : ActivityResultContract<File, Uri?>() {
    companion object {
        /**
         * Set in createIntent and read back in parseResult. It holds only the URI from the most
         * recent launch, and outlives the contract that a recreated activity registers anew.
         */
        private var photoUri: Uri? = null
    }

    override fun createIntent(context: Context, input: File): Intent {
        return openImageIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return when (resultCode) {
            // A gallery pick returns its URI in the intent data. When no data URI comes back, the
            // photo written to the EXTRA_OUTPUT file is returned.
            Activity.RESULT_OK -> intent?.data ?: photoUri
            else -> null
        }
    }

    private fun openImageIntent(context: Context, file: File): Intent {
        // Gallery intent
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }

        // Gallery picker intent
        val galleryPickerIntent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }

        // Creates camera intent
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // Content URI of the given file, where the camera writes the captured photo
            photoUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }

        // The chooser's main target is the gallery, and the picker and camera are offered as extra
        // initial choices.
        return Intent.createChooser(
            galleryIntent, context.getString(R.string.select_image)
        ).apply {
            putExtra(
                Intent.EXTRA_INITIAL_INTENTS, arrayOf(galleryPickerIntent, cameraIntent)
            )
        }
    }
}
