package com.zalnenor.tww.eight.models

enum class LeapChartSection {
    PRE_LEAP,
    FUSSY_START_END,
    FUSSY_START,
    FUSSY,
    FUSSY_END,
    SKILL_START_END,
    SKILL_START,
    SKILL,
    SKILL_END,
    RED,
    ;

    /**
     * The first week of a leap. Readable as a property and as a call.
     */
    @get:JvmName("fussyStart")
    val isFussyStart: Boolean
        get() = this == FUSSY_START || this == FUSSY_START_END

    fun isFussyStart(): Boolean = isFussyStart
}
