package com.zalnenor.tww.eight.models

import androidx.annotation.StringRes

/**
 * One "read more" block of a leap. video and thumb are string resources holding URLs.
 */
data class LeapBlockItem(
    val leapId: Int,
    @StringRes val title: Int?,
    @StringRes val desc: Int?,
    @StringRes val video: Int? = null,
    @StringRes val thumb: Int? = null,
    val isOverview: Boolean = false,
)
