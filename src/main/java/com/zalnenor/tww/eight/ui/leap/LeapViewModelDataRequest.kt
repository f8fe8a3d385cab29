/*
 * Holds a baby id and a leap id together as one value, compared by both fields.
 */
package com.zalnenor.tww.eight.ui.leap

data class LeapViewModelDataRequest(val babyId: Int, val leapId: Int)
