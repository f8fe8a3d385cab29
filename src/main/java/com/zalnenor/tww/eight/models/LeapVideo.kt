/*
 * A video's thumbnail and URL, both held as string resource ids.
 */
package com.zalnenor.tww.eight.models

import androidx.annotation.StringRes

data class LeapVideo(
    @StringRes val thumbnail: Int,
    @StringRes val url: Int,
)
