/*
 * Groups one drawable per Gender value: girl, boy and unknown.
 */
package com.zalnenor.tww.eight.models

import androidx.annotation.DrawableRes

data class GenderImageStyle(
    @DrawableRes val girlIc: Int,
    @DrawableRes val boyIc: Int,
    @DrawableRes val unknownIc: Int,
)
