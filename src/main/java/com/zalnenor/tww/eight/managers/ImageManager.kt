package com.zalnenor.tww.eight.managers

import android.graphics.Bitmap

interface ImageManager {

    /**
     * A null bitmap removes the stored image.
     */
    fun saveImage(bitmap: Bitmap?, fileName: String)

    fun getImage(fileName: String): Bitmap?
}
