package com.zalnenor.tww.eight.network.amplify

import android.graphics.Bitmap

/**
 * Where the baby's avatar currently shown comes from.
 */
sealed class ImageSource {
    object None : ImageSource()
    data class Local(val babyId: Int, val bitmap: Bitmap) : ImageSource()
    data class Remote(val babyId: Int, val bitmap: Bitmap) : ImageSource()
}
