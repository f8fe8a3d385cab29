/*
 * Supplies the diary item lists for milestones, milestone extras and signals; pastMilestones
 * defaults to false.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.diary.DiaryItem

interface DiaryDataStore {

    fun getMilestoneItems(pastMilestones: Boolean = false): List<DiaryItem>

    fun getMilestoneExtraItems(): List<DiaryItem>

    fun getSignalItems(): List<DiaryItem>
}
