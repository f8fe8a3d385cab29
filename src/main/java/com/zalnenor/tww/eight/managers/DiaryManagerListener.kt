/*
 * Called by DiaryManagerImpl after each diary save or delete, without saying what changed.
 */
package com.zalnenor.tww.eight.managers

interface DiaryManagerListener {
    fun diaryChanged()
}
