/*
 * Declares the suspend operations on the Baby table. They insert one or many rows, update or
 * delete whole rows, change single columns in place, and read rows by flag, id or oldId.
 * BabyDao_Impl runs every call through Room's coroutine executors, so callers only need a
 * coroutine scope.
 */
package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalnenor.tww.eight.models.Baby

@Dao
interface BabyDao {

    /**
     * Returns the row id SQLite assigned to the inserted row.
     */
    @Insert
    suspend fun insertBaby(baby: Baby): Long

    /**
     * All rows go in one transaction, so one failing insert leaves none of them stored.
     */
    @Insert
    suspend fun restoreBabies(babies: List<Baby>)

    @Update
    suspend fun updateBaby(baby: Baby)

    @Delete
    suspend fun deleteBaby(baby: Baby)

    @Query("UPDATE Baby SET isSelected = 0")
    suspend fun deselectAllBabies()

    /**
     * Sets the flag only on babyId and leaves other rows as they are. Calling deselectAllBabies
     * first leaves at most one selected row.
     */
    @Query("UPDATE Baby SET isSelected = 1 WHERE id = :babyId")
    suspend fun selectBaby(babyId: Int)

    /**
     * Overwrites just these four columns. A null newLastViewedLeapAnnouncement stores NULL.
     */
    @Query("UPDATE Baby SET name = :newName, dueDate = :newDueDate, gender = :newGender, lastViewedLeapAnnouncement = :newLastViewedLeapAnnouncement WHERE id = :babyId")
    suspend fun updateBabyFields(babyId: Int, newName: String, newDueDate: Long, newGender: Int, newLastViewedLeapAnnouncement: Int?)

    // Applies to the selected baby.
    @Query("UPDATE Baby SET lastViewedLeapAnnouncement = :leapId WHERE isSelected = 1")
    suspend fun setLastViewedLeapAnnouncement(leapId: Int)

    @Query("SELECT * FROM Baby")
    suspend fun getAllBabies(): List<Baby>

    @Query("SELECT * FROM Baby WHERE isLegacy = 1")
    suspend fun getAllLegacyBabies(): List<Baby>

    // Synced babies are those with a cloud id.
    @Query("SELECT * FROM Baby WHERE cloudId IS NOT NULL")
    suspend fun getAllSyncedBabies(): List<Baby>

    @Query("SELECT * FROM Baby WHERE isSelected = 1 LIMIT 1")
    suspend fun getSelectedBaby(): Baby?

    @Query("SELECT * FROM Baby WHERE id = :id")
    suspend fun getBabyIfExists(id: Int): Baby?

    @Query("SELECT * FROM Baby WHERE oldId = :oldId")
    suspend fun getBabyByOldId(oldId: String): Baby?
}
