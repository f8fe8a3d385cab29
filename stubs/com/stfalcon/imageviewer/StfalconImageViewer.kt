package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

/**
 * Stand-in for the full-screen image viewer library (not served): a full-screen dialog showing one
 * image at a time; a tap shows the next one, and after the last one closes.
 */
class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    val dialog: Dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    var currentPosition = builder.startPosition
        private set

    private val imageView = ImageView(builder.context).apply {
        setBackgroundColor(Color.BLACK)
        setOnClickListener {
            if (currentPosition < builder.images.size - 1) {
                currentPosition++
                builder.imageLoader.loadImage(this, builder.images[currentPosition])
            } else {
                dialog.dismiss()
            }
        }
    }

    fun show(): StfalconImageViewer<T> {
        if (builder.images.isEmpty()) return this
        builder.imageLoader.loadImage(imageView, builder.images[currentPosition])
        dialog.setContentView(imageView)
        dialog.show()
        return this
    }

    class Builder<T>(val context: Context, val images: List<T>, val imageLoader: ImageLoader<T>) {
        internal var startPosition = 0

        fun withStartPosition(position: Int): Builder<T> {
            startPosition = position.coerceIn(0, (images.size - 1).coerceAtLeast(0))
            return this
        }

        fun build() = StfalconImageViewer(this)

        fun show(): StfalconImageViewer<T> = build().show()
    }
}
