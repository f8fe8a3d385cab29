/*
 * A language's code, its native and English names, and a flag drawable.
 */
package com.zalnenor.tww.eight.models

import androidx.annotation.DrawableRes

data class LanguageItem(
    val code: String,
    val nativeName: String,
    val englishName: String,
    @DrawableRes val flagRes: Int,
)
