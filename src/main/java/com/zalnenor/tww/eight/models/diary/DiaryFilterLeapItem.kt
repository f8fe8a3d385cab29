/*
 * A leap id with a mutable selection flag that is changed in place.
 */
package com.zalnenor.tww.eight.models.diary

data class DiaryFilterLeapItem(
    val leapId: Int,
    var isSelected: Boolean
)
