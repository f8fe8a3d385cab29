/*
 * Wraps DiaryDao and tells every registered listener after each save or delete, once the DAO call
 * has returned.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.models.diary.DiaryData
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class DiaryManagerImpl @Inject constructor(
    private val diaryDao: DiaryDao
) : DiaryManager {

    /**
     * A CopyOnWriteArrayList lets listeners be added or removed, even from inside diaryChanged,
     * while a notifying loop walks its own snapshot.
     */
    private val listeners = CopyOnWriteArrayList<DiaryManagerListener>()

    override fun addListener(listener: DiaryManagerListener) {
        // addIfAbsent keeps a listener from being registered, and so notified, twice.
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: DiaryManagerListener) {
        listeners.remove(listener)
    }

    /**
     * Pending (unsaved) diaries are not counted. A null leapId counts all of the baby's diaries.
     */
    override suspend fun getDiaryCountForLeap(babyId: Int, leapId: Int?): Int {
        return if (leapId == null) {
            // The null case counts across every leap by asking for all of the baby's diaries.
            diaryDao.getDiariesByBabyId(babyId).size
        } else {
            diaryDao.getDiariesByBabyAndLeapId(babyId, leapId).size
        }
    }

    override suspend fun saveDiaryData(diaryData: DiaryData): Int {
        val id = diaryDao.saveDiaryData(diaryData)
        // If the DAO call throws, no listener is notified.
        listeners.forEach { it.diaryChanged() }
        return id
    }

    override suspend fun deleteDiaryData(diaryId: Int) {
        diaryDao.deleteDiaryData(diaryId)
        listeners.forEach { it.diaryChanged() }
    }
}
