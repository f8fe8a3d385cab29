/*
 * Either the standard current-week view or one fixed on the leap with the given id.
 */
package com.zalnenor.tww.eight.ui.current_week

sealed class CurrentWeekMode {
    object Standard : CurrentWeekMode()
    data class Leap(val leapId: Int) : CurrentWeekMode()
}
