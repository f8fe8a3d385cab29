/*
 * Holds the catalogue's skill items and sign items as two separate lists.
 */
package com.zalnenor.tww.eight.models.diary

data class DiaryItemPackage(
    val milestoneItems: List<DiaryItem>,
    val signalItems: List<DiaryItem>
)
