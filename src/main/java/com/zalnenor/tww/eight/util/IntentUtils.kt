/*
 * Reads typed Parcelable and Serializable extras on both sides of Android 13 (TIRAMISU). From that
 * level on, the overloads that take a class are used. Older versions fall back to the deprecated
 * untyped getters with a safe cast, so there a missing key or a value of another type yields null.
 */
package com.zalnenor.tww.eight.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified P : Parcelable> Intent.getParcelableExtraCompat(tag: String): P? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(tag, P::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(tag) as? P
    }
}

inline fun <reified P : Parcelable> Bundle.getParcelableCompat(tag: String): P? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(tag, P::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(tag) as? P
    }
}

inline fun <reified P : Serializable> Intent.getSerializableCompat(tag: String): P? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(tag, P::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(tag) as? P
    }
}
