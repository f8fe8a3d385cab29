/*
 * The kinds of leap block: information, experience, tip or overview.
 */
package com.zalnenor.tww.eight.models

enum class LeapBlockType {
    INFORMATION,
    EXPERIENCE,
    TIP,
    OVERVIEW,
}
