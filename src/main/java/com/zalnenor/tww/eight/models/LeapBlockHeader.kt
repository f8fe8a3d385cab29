/*
 * The title and optional intro string resources that head a leap's blocks.
 */
package com.zalnenor.tww.eight.models

import androidx.annotation.StringRes

data class LeapBlockHeader(
    val leapId: Int,
    @StringRes val title: Int,
    @StringRes val introDesc: Int? = null,
)
