/*
 * A diary step with a mutable selection flag that is changed in place.
 */
package com.zalnenor.tww.eight.models.diary

data class DiaryStepItem(
    val type: DiaryStep,
    var isSelected: Boolean
)
