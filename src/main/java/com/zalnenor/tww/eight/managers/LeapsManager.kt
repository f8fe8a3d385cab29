/*
 * Declares leap queries keyed by leap id or by age in days: the leap and next leap for an age,
 * days before the next one, fussy phases and chart items.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.Leap
import com.zalnenor.tww.eight.models.LeapChartItem

interface LeapsManager {

    fun getAllLeaps(): List<Leap>

    fun getLeapChartItems(isBigChart: Boolean): List<LeapChartItem>

    fun isFussyPhase(daysOld: Int): Boolean

    fun getNumberOfDaysBeforeNextLeap(daysOld: Int): Int?

    fun getNextLeap(daysOld: Int): Leap?

    fun getLeap(daysOld: Int): Leap?

    fun getLeapId(daysOld: Int): Int?

    fun getLeapById(leapId: Int): Leap?
}
