package com.zalnenor.tww.eight.ui.current_week

/**
 * Where a leap phase lies relative to the baby's age.
 */
enum class PhaseTiming {
    PAST,
    CURRENT,
    FUTURE,
}
