/*
 * Holds the fixed, ordered list of extra features. Each entry pairs a type with a background
 * drawable, an icon, a title string and two plain string identifiers.
 */
package com.zalnenor.tww.eight.data

import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.models.ExtraProduct
import com.zalnenor.tww.eight.models.ExtraProductType

/**
 * Because this is an object, the list is built once on first access, and that same read-only list
 * is shared with every caller, so its order is the one everyone sees.
 */
object ExtraProducts {

    /**
     * The grid shows position 2 full width, so the baby monitor stands there.
     */
    val extraProductsDefault = listOf(
        ExtraProduct(
            ExtraProductType.Music, R.drawable.bg_light_green_rounded_16dp, R.drawable.ic_playtime,
            R.string.extras_music, "extras_music", "ex_audio_player_pressed"
        ),
        ExtraProduct(
            ExtraProductType.AudioBook, R.drawable.bg_light_yellow_rounded_16dp, R.drawable.ic_story,
            R.string.extras_audio_book, "extras_audio_book", "ex_audio_book_pressed"
        ),
        ExtraProduct(
            ExtraProductType.BabyMonitor, R.drawable.bg_white_rounded_10dp, R.drawable.ic_sleeping,
            R.string.extras_baby_monitor, "extras_baby_monitor", "ex_baby_monitor_pressed"
        ),
        ExtraProduct(
            ExtraProductType.EBook, R.drawable.bg_light_yellow_rounded_16dp, R.drawable.ic_tips,
            R.string.extras_ebook, "extras_ebook", "ex_ebook_pressed"
        ),
    )
}
