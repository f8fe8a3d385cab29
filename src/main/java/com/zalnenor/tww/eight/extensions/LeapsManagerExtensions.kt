package com.zalnenor.tww.eight.extensions

import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.models.Leap

/**
 * The leap the home opens at for a baby daysOld days old: the leap it is in; before the first leap
 * and between two leaps the next one; after the last leap the last one.
 */
fun LeapsManager.leapToShow(daysOld: Int): Leap = getLeap(daysOld) ?: getNextLeap(daysOld) ?: getAllLeaps().last()
