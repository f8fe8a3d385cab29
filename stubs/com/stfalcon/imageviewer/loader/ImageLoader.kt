// Stand-in for the image viewer library (see StfalconImageViewer): loads one image into the view.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
