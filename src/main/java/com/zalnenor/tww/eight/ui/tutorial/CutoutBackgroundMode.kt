package com.zalnenor.tww.eight.ui.tutorial

/**
 * The shade TutorialView lays over the screen around a cutout.
 */
enum class CutoutBackgroundMode {
    Dimmed,
    Transparent,
}
