package com.zalnenor.tww.eight.ui.tutorial

/**
 * The steps of the home tutorial; nextStep is the step that follows, null after the last.
 */
enum class HomeScreenTutorialState(val step: Int, val nextStep: Int?) {
    Welcome(1, 2),
    LeapChart(2, 3),
    Finished(3, null),
}
