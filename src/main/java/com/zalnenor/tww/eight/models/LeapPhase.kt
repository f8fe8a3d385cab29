/*
 * Leap phases, each paired with a dark colour resource: black, yellow or green.
 */
package com.zalnenor.tww.eight.models

import androidx.annotation.ColorRes
import com.zalnenor.tww.eight.R

enum class LeapPhase(@ColorRes val darkColor: Int) {
    PreLeap(R.color.blackDark),
    Fussy(R.color.yellowDark),
    Skills(R.color.greenDark),
}
