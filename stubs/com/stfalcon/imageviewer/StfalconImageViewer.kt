// Stand-in for the full-screen image viewer library (not served): a full-screen dialog showing one
// image at a time; a tap shows the next one, and after the last one closes.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer<T> private constructor(
    context: Context,
    private val images: List<T>,
    private val imageLoader: ImageLoader<T>,
    private var currentPosition: Int
) {

    private val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    private val imageView = ImageView(context).apply {
        setBackgroundColor(Color.BLACK)
        // A tap moves to the next image, and a tap on the last one closes the dialog; the real
        // viewer pages by swiping, and a tap does not advance.
        setOnClickListener {
            if (currentPosition < images.size - 1) {
                currentPosition++
                imageLoader.loadImage(this, images[currentPosition])
            } else {
                dialog.dismiss()
            }
        }
    }

    fun show(): StfalconImageViewer<T> {
        if (images.isEmpty()) return this
        imageLoader.loadImage(imageView, images[currentPosition])
        dialog.setContentView(imageView)
        dialog.show()
        return this
    }

    class Builder<T>(private val context: Context, private val images: List<T>, private val imageLoader: ImageLoader<T>) {
        private var startPosition = 0

        fun withStartPosition(position: Int): Builder<T> {
            startPosition = position.coerceIn(0, (images.size - 1).coerceAtLeast(0))
            return this
        }

        fun show(): StfalconImageViewer<T> = StfalconImageViewer(context, images, imageLoader, startPosition).show()
    }
}
