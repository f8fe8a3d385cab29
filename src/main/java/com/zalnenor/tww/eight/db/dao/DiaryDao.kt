/*
 * Room data access for diaries and their child rows (pictures, milestones, signals, toys, sleeps
 * and old data), each in its own table keyed by diaryId. Room generates the single-table queries.
 * The default methods combine them: readers load a diary row, then query every child table to
 * build a DiaryData, and writers insert the diary first so its returned row id can be set on each
 * child before the children are inserted. The remote_last_updated column divides diaries into rows
 * with 0 and rows with -1, and each reader picks one of those sets. Whole-diary deletes clear the
 * child tables before the diary table, and methods marked @Transaction run as one unit.
 */
package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zalnenor.tww.eight.models.DiaryToy
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryData
import com.zalnenor.tww.eight.models.diary.DiaryMilestone
import com.zalnenor.tww.eight.models.diary.DiaryOldData
import com.zalnenor.tww.eight.models.diary.DiaryPicture
import com.zalnenor.tww.eight.models.diary.DiarySignal
import com.zalnenor.tww.eight.models.diary.DiarySleep

@Dao
interface DiaryDao {
    // Inserts the diary and copies of all its entries bound to the new diary id
    suspend fun insertDiaryData(diaryData: DiaryData): Int {
        // The caller's DiaryData is left unchanged, unlike in saveDiaryData, which writes the new
        // id into the entries themselves. This method has no @Transaction, so each insert below
        // runs as its own statement.
        val diaryId = insertDiary(diaryData.diary).toInt()

        diaryData.milestones.forEach {
            insertDiaryMilestone(it.copy(diaryId = diaryId))
        }

        diaryData.signals.forEach {
            insertDiarySignal(it.copy(diaryId = diaryId))
        }

        diaryData.pictures.forEach {
            insertDiaryPicture(it.copy(diaryId = diaryId))
        }

        diaryData.toys.forEach {
            insertDiaryToy(it.copy(diaryId = diaryId))
        }

        diaryData.sleeps.forEach {
            insertDiarySleep(it.copy(diaryId = diaryId))
        }

        diaryData.oldData.forEach {
            insertDiaryOldData(it.copy(diaryId = diaryId))
        }

        return diaryId
    }

    /**
     * If several rows in the diary share the filename, the query returns the id of only one of
     * them.
     */
    @Query("SELECT id FROM diary_picture WHERE filename = :filename AND diaryId = :diaryId")
    abstract suspend fun getDiaryPictureIdToUpdate(filename: String, diaryId: Int): Long

    // Diary

    @Query("SELECT * FROM diary WHERE id = :diaryId AND remote_last_updated = 0")
    abstract suspend fun getDiaryNonPending(diaryId: Int): Diary?

    @Query("SELECT * FROM diary WHERE id = :diaryId AND remote_last_updated = -1")
    abstract suspend fun getDiaryPending(diaryId: Int): Diary?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiary(diary: Diary): Long

    /**
     * The row is matched by the primary key of the passed Diary. REPLACE only applies when the new
     * values break a uniqueness constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDiary(diary: Diary)

    @Query("DELETE FROM diary WHERE id = :diaryId")
    abstract suspend fun deleteDiary(diaryId: Int)

    /**
     * The combined conditions reduce to this: startDate lies within [startDate, endDate] and the
     * diary's endDate is null or not before the range start. For example, with a range of 100 to
     * 200, a diary starting at 150 and ending at 120 matches, and a diary starting at 90 does not.
     * If several rows match, only one is returned.
     */
    @Query("SELECT * FROM diary WHERE remote_last_updated = 0 AND startDate <= :endDate AND (endDate IS NULL OR endDate >= :startDate) AND babyId = :babyId AND startDate >= :startDate AND startDate <= :endDate")
    abstract suspend fun getDiaryNonPending(startDate: Long, endDate: Long, babyId: Int): Diary?

    @Query("DELETE FROM diary")
    abstract suspend fun deleteDiaries()

    // Diary Pending

    @Query("SELECT * FROM diary WHERE babyId = :babyId AND remote_last_updated = -1 ORDER BY startDate DESC")
    abstract suspend fun getBabyDiariesPending(babyId: Int): List<Diary>

    // Diary Non-Pending

    @Query("SELECT * FROM diary WHERE remote_last_updated = 0 ORDER BY startDate DESC")
    abstract suspend fun getDiariesNonPending(): List<Diary>

    /**
     * This includes only rows with remote_last_updated 0, newest startDate first.
     * getBabyDiariesPending is the -1 counterpart.
     */
    @Query("SELECT * FROM diary WHERE remote_last_updated = 0 AND babyId = :babyId ORDER BY startDate DESC")
    abstract suspend fun getBabyDiariesNonPending(babyId: Int): List<Diary>

    // Non-Pending Diary Data

    suspend fun getDiaryData(diaryId: Int) = getDiaryNonPending(diaryId)?.let { diary ->
        val diaryPictures = getDiaryPictures(diary.id)
        // The result is null when no diary with this id has remote_last_updated 0. Otherwise each
        // child table is read in a separate query, and there is no @Transaction, so a write made
        // between the reads can show up in some lists and not in others.
        val milestones = getDiaryMilestones(diary.id)
        val signals = getDiarySignals(diary.id)
        val sleeps = getDiarySleeps(diary.id)
        val toys = getDiaryToys(diary.id)
        val oldData = getDiaryOldData(diary.id)

        // Sleeps are read before toys, but the constructor takes toys before sleeps. Keep these
        // arguments in the order of DiaryData's parameters.
        DiaryData(diary, diaryPictures, milestones, signals, toys, sleeps, oldData)
    }

    /**
     * childId is matched against babyId. Each diary costs six child queries, so three diaries take
     * 1 + 3 × 6 = 19 queries.
     */
    suspend fun getAllDiaryDataByChildId(childId: Int) = getBabyDiariesNonPending(childId).map { diary ->
        val diaryPictures = getDiaryPictures(diary.id)
        val milestones = getDiaryMilestones(diary.id)
        val signals = getDiarySignals(diary.id)
        val sleeps = getDiarySleeps(diary.id)
        val toys = getDiaryToys(diary.id)
        val oldData = getDiaryOldData(diary.id)

        DiaryData(diary, diaryPictures, milestones, signals, toys, sleeps, oldData)
    }

    @Transaction
    suspend fun getDiaryBackup() = getDiariesNonPending().map {  diary ->
        val diaryPictures = getDiaryPictures(diary.id)
        val milestones = getDiaryMilestones(diary.id)
        val signals = getDiarySignals(diary.id)
        val sleeps = getDiarySleeps(diary.id)
        val toys = getDiaryToys(diary.id)
        val oldData = getDiaryOldData(diary.id)

        DiaryData(diary, diaryPictures, milestones, signals, toys, sleeps, oldData)
    }

    // Pending Diary Data

    suspend fun getPendingDiaryData(diaryId: Int) = getDiaryPending(diaryId)?.let { diary ->
        val diaryPictures = getDiaryPictures(diary.id)
        // This is the same assembly as getDiaryData, but it loads the diary only if its
        // remote_last_updated is -1.
        val milestones = getDiaryMilestones(diary.id)
        val signals = getDiarySignals(diary.id)
        val sleeps = getDiarySleeps(diary.id)
        val toys = getDiaryToys(diary.id)
        val oldData = getDiaryOldData(diary.id)

        DiaryData(diary, diaryPictures, milestones, signals, toys, sleeps, oldData)
    }

    // Save diary data to database

    @Transaction
    suspend fun saveDiaryData(diaryData: DiaryData): Int {
        // Only an id above zero triggers the delete. The delete runs inside this transaction, so
        // if a later insert fails, the old rows come back on rollback.
        if (diaryData.diary.id > 0) {
            // Delete previous version of diary
            deleteDiaryData(diaryData.diary.id)
        }

        // Save new version of diary
        val diaryId = insertDiary(diaryData.diary).toInt()

        // Entries are changed in place, so after this call the caller's objects carry the new
        // diary id.
        diaryData.milestones.forEach {
            it.diaryId = diaryId
        }

        insertDiaryMilestones(diaryData.milestones)

        // This runs after the milestone insert and matches only on milestoneId. Rows for that
        // milestone are therefore removed from every diary, including rows inserted just above for
        // this diary.
        diaryData.skillsRemoveFromAll.forEach {
            deleteDiaryMilestonesByMilestoneId(it.milestoneId)
        }

        diaryData.signals.forEach {
            it.diaryId = diaryId
        }

        insertDiarySignals(diaryData.signals)

        // As with skills, this deletes rows for the signal across all diaries, including rows
        // inserted just above.
        diaryData.signalsRemoveFromAll.forEach {
            deleteDiarySignalsBySignalId(it.signalId)
        }

        diaryData.pictures.forEach {
            it.diaryId = diaryId
        }

        insertDiaryPictures(diaryData.pictures)

        diaryData.toys.forEach {
            it.diaryId = diaryId
        }

        insertDiaryToys(diaryData.toys)

        diaryData.sleeps.forEach {
            it.diaryId = diaryId
        }

        insertDiarySleeps(diaryData.sleeps)

        diaryData.oldData.forEach {
            it.diaryId = diaryId
        }

        insertDiaryOldData(diaryData.oldData)

        // This is the row id returned by insertDiary, narrowed from Long to Int.
        return diaryId
    }

    @Transaction
    suspend fun insertDiaryBackup(diaryList: List<DiaryData>) {
        // An empty list leaves the stored diaries untouched instead of wiping them.
        if (diaryList.isNotEmpty()) {
            // Child tables are cleared before the diary table, the same order deleteDiaryData
            // uses. The whole wipe and reload rolls back together if any step fails.
            deleteDiaryPictures()
            deleteDiaryMilestones()
            deleteDiarySignals()
            deleteDiaryToys()
            deleteDiarySleeps()
            deleteDiaryOldData()
            deleteDiaries()

            // For each diary, the row id returned by its insert is written into its entries in
            // place before those entries are inserted.
            diaryList.forEach { diaryData ->
                val diaryId = insertDiary(diaryData.diary).toInt()

                diaryData.milestones.forEach {
                    it.diaryId = diaryId
                }

                insertDiaryMilestones(diaryData.milestones)

                diaryData.signals.forEach {
                    it.diaryId = diaryId
                }

                insertDiarySignals(diaryData.signals)

                diaryData.pictures.forEach {
                    it.diaryId = diaryId
                }

                insertDiaryPictures(diaryData.pictures)

                diaryData.toys.forEach {
                    it.diaryId = diaryId
                }

                insertDiaryToys(diaryData.toys)

                diaryData.sleeps.forEach {
                    it.diaryId = diaryId
                }

                insertDiarySleeps(diaryData.sleeps)

                diaryData.oldData.forEach {
                    it.diaryId = diaryId
                }

                insertDiaryOldData(diaryData.oldData)
            }
        }
    }

    // Update diary Data

    @Transaction
    suspend fun updateDiaryData(diaryData: DiaryData) {
        // The diary row is updated by primary key, so a diary that is not yet stored is not
        // created here. The entries are not given a new diaryId and must already carry the right
        // one.
        updateDiary(diaryData.diary)

        val diaryId = diaryData.diary.id

        // Delete-then-insert replaces the existing rows for each listed milestone in this diary.
        // Milestones missing from the list keep their stored rows.
        diaryData.milestones.forEach {
            deleteDiaryMilestones(diaryId, it.milestoneId)
            insertDiaryMilestone(it)
        }

        // Pictures are reconciled by cloudId rather than replaced wholesale; see
        // upsertDiaryPictures.
        upsertDiaryPictures(diaryId, diaryData.pictures)

        diaryData.signals.forEach {
            deleteDiarySignals(diaryId, it.signalId)
            insertDiarySignal(it)
        }

        // Toys are fully replaced, so an empty list clears every toy of this diary.
        deleteDiaryToys(diaryId)
        diaryData.toys.forEach {
            insertDiaryToy(it)
        }

        // Sleeps are only updated by primary key: sleeps not yet stored are not inserted, and
        // stored sleeps missing from the list are not deleted.
        diaryData.sleeps.forEach {
            updateDiarySleep(it)
        }

        // Old data follows the same update-only rule as sleeps.
        diaryData.oldData.forEach {
            updateDiaryOldData(it)
        }
    }

    /**
     * Incoming pictures are reconciled with the stored ones by cloudId. For example, suppose
     * stored cloudIds A and B and incoming A (newer) and C. A is updated, C is inserted and B is
     * deleted.
     */
    @Transaction
    suspend fun upsertDiaryPictures(diaryId: Int, diaryPictures: List<DiaryPicture>) {
        // This mutable snapshot becomes the leftover list. Each matched row is removed from it,
        // and whatever remains at the end is deleted.
        val pictures = getDiaryPictures(diaryId).toMutableList()

        diaryPictures.forEach { picture ->
            val existing = picture.cloudId?.let { cloudFilename ->
                pictures.firstOrNull { it.cloudId == cloudFilename }
            }
            // remove drops only the first equal element, so if two stored rows share a cloudId,
            // the second stays in the leftover list and is deleted.
            existing?.let {
                pictures.remove(existing)
            }

            if (existing != null) {
                // The update is written only when both timestamps are non-null and the incoming
                // one is strictly greater. Equal or missing timestamps leave the stored row as it
                // is.
                if (picture.remoteLastUpdated != null && existing.remoteLastUpdated != null && picture.remoteLastUpdated > existing.remoteLastUpdated) {
                    // The stored filename is replaced by an empty string. @Update targets the
                    // primary key carried by the incoming picture.
                    val pictureCopy = picture.copy(filename = "")
                    updateDiaryPicture(pictureCopy)
                }
            } else {
                // A picture with a null cloudId, or with no stored match, is inserted.
                insertDiaryPicture(picture)
            }
        }

        // Deletion goes by primary key, so only the leftover rows themselves are removed.
        pictures.forEach {
            // The leftovers include every stored row with a null cloudId, since such rows can
            // never be matched above.
            deleteDiaryPictureRow(it)
        }
    }

    // Diary pictures

    @Query("SELECT * FROM diary_picture WHERE diary_picture.diaryId = :diaryId")
    abstract suspend fun getDiaryPictures(diaryId: Int): List<DiaryPicture>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiaryPictures(diaryPicture: List<DiaryPicture>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiaryPicture(diaryPicture: DiaryPicture)

    /**
     * The row is matched by primary key. REPLACE applies only when a uniqueness constraint is hit.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDiaryPicture(diaryPicture: DiaryPicture)

    /**
     * This is not suspend, so the query runs on the calling thread.
     */
    @Query("UPDATE diary_picture SET cloudId = :cloudFilename WHERE id = :id")
    abstract fun updateDiaryPictureCloudFilename(id: Int, cloudFilename: String)

    /**
     * Also not suspend. It sets the filename and its download timestamp together for a single row
     * id.
     */
    @Query("UPDATE diary_picture SET filename = :filename, remote_last_downloaded = :remoteLastDownloaded WHERE id = :id")
    abstract fun updateDiaryPictureFilename(id: Int, filename: String, remoteLastDownloaded: Long)

    /**
     * This removes every row in the diary with this filename, not just one.
     */
    @Query("DELETE FROM diary_picture WHERE diaryId = :diaryId AND filename = :filename")
    abstract suspend fun deleteDiaryPicture(diaryId: Int, filename: String)

    @Delete
    abstract suspend fun deleteDiaryPictureRow(diaryPicture: DiaryPicture)

    /**
     * This overload clears one diary's pictures. The no-argument overload below clears the whole
     * table.
     */
    @Query("DELETE FROM diary_picture WHERE diaryId = :diaryId")
    abstract suspend fun deleteDiaryPictures(diaryId: Int)

    @Query("DELETE FROM diary_picture")
    abstract suspend fun deleteDiaryPictures()

    // Diary Milestones

    @Query("SELECT * FROM diary_milestone WHERE diary_milestone.diaryId = :diaryId")
    abstract suspend fun getDiaryMilestones(diaryId: Int): List<DiaryMilestone>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiaryMilestones(milestones: List<DiaryMilestone>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiaryMilestone(diaryMilestone: DiaryMilestone)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDiaryMilestone(diaryMilestone: DiaryMilestone)

    /**
     * This removes only this diary's rows for the milestone. deleteDiaryMilestonesByMilestoneId
     * matches across all diaries.
     */
    @Query("DELETE FROM diary_milestone WHERE diary_milestone.diaryId = :diaryId AND milestoneId = :milestoneId")
    abstract suspend fun deleteDiaryMilestones(diaryId: Int, milestoneId: Int)

    @Query("DELETE FROM diary_milestone WHERE diary_milestone.diaryId = :diaryId")
    abstract suspend fun deleteDiaryMilestones(diaryId: Int)

    /**
     * Rows for this milestoneId are deleted from every diary.
     */
    @Query("DELETE FROM diary_milestone WHERE milestoneId = :milestoneId")
    abstract suspend fun deleteDiaryMilestonesByMilestoneId(milestoneId: Int)

    @Query("DELETE FROM diary_milestone")
    abstract suspend fun deleteDiaryMilestones()

    // Diary Signals

    @Query("SELECT * FROM diary_signal_table WHERE diary_signal_table.diaryId = :diaryId")
    abstract suspend fun getDiarySignals(diaryId: Int): List<DiarySignal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiarySignals(signals: List<DiarySignal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiarySignal(diarySignal: DiarySignal)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDiarySignal(diarySignal: DiarySignal)

    @Query("DELETE FROM diary_signal_table WHERE diary_signal_table.diaryId = :diaryId AND signalId = :signalId")
    abstract suspend fun deleteDiarySignals(diaryId: Int, signalId: Int)

    @Query("DELETE FROM diary_signal_table WHERE diary_signal_table.diaryId = :diaryId")
    abstract suspend fun deleteDiarySignals(diaryId: Int)

    /**
     * Rows for this signalId are deleted from every diary.
     */
    @Query("DELETE FROM diary_signal_table WHERE signalId = :signalId")
    abstract suspend fun deleteDiarySignalsBySignalId(signalId: Int)

    @Query("DELETE FROM diary_signal_table")
    abstract suspend fun deleteDiarySignals()

    // Diary Toys

    @Query("SELECT * FROM diary_toy WHERE diaryId = :diaryId")
    abstract suspend fun getDiaryToys(diaryId: Int): List<DiaryToy>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiaryToys(toys: List<DiaryToy>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiaryToy(diaryToy: DiaryToy)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDiaryToy(diaryToy: DiaryToy)

    /**
     * updateDiaryData uses this to clear one diary's toys before reinserting the given list.
     */
    @Query("DELETE FROM diary_toy WHERE diaryId = :diaryId")
    abstract suspend fun deleteDiaryToys(diaryId: Int)

    @Query("DELETE FROM diary_toy")
    abstract suspend fun deleteDiaryToys()

    // Diary Sleeps

    @Query("SELECT * FROM diary_sleep WHERE diaryId = :diaryId")
    abstract suspend fun getDiarySleeps(diaryId: Int): List<DiarySleep>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiarySleeps(sleeps: List<DiarySleep>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiarySleep(diarySleep: DiarySleep)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDiarySleep(diarySleep: DiarySleep)

    @Query("DELETE FROM diary_sleep WHERE diaryId = :diaryId")
    abstract suspend fun deleteDiarySleeps(diaryId: Int)

    @Query("DELETE FROM diary_sleep")
    abstract suspend fun deleteDiarySleeps()

    // Old data

    @Query("SELECT * FROM diary_old_data WHERE diaryId = :diaryId")
    abstract suspend fun getDiaryOldData(diaryId: Int): List<DiaryOldData>

    /**
     * The list overload serves the bulk writers, and the single-row overload serves
     * insertDiaryData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiaryOldData(oldData: List<DiaryOldData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDiaryOldData(diaryOldData: DiaryOldData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateDiaryOldData(diaryOldData: DiaryOldData)

    @Query("DELETE FROM diary_old_data WHERE diaryId = :diaryId")
    abstract suspend fun deleteDiaryOldData(diaryId: Int)

    @Query("DELETE FROM diary_old_data")
    abstract suspend fun deleteDiaryOldData()

    /**
     * Unlike most diary readers here, this has no remote_last_updated filter, and it is ordered
     * oldest startDate first.
     */
    @Query("SELECT * FROM diary WHERE babyId = :babyId AND leapId = :leapId ORDER BY startDate ASC")
    abstract suspend fun getDiariesByBabyAndLeapId(babyId: Int, leapId: Int): List<Diary>

    /**
     * This also ignores remote_last_updated and returns every diary of the baby, newest first.
     */
    @Query("SELECT * FROM diary WHERE babyId = :babyId ORDER BY startDate DESC")
    abstract suspend fun getDiariesByBabyId(babyId: Int): List<Diary>

    /**
     * Child rows are removed before the diary row. When saveDiaryData calls this, it joins that
     * method's transaction, so everything commits or rolls back together.
     */
    @Transaction
    suspend fun deleteDiaryData(diaryId: Int) {
        deleteDiaryPictures(diaryId)
        deleteDiaryMilestones(diaryId)
        deleteDiarySignals(diaryId)
        deleteDiaryToys(diaryId)
        deleteDiarySleeps(diaryId)
        deleteDiaryOldData(diaryId)
        deleteDiary(diaryId)
    }

    @Query("DELETE FROM diary WHERE babyId = :babyId")
    abstract suspend fun deleteDiariesByBabyId(babyId: Int)

    // Baby Signals

    @Query("SELECT DISTINCT signalId, babyId FROM diary_signal_table WHERE babyId = :babyId ")
    abstract suspend fun getBabyDiarySignals(babyId: Int): List<DiarySignal>

    // Baby Milestones

    @Query("SELECT DISTINCT milestoneId, babyId FROM diary_milestone WHERE babyId = :babyId ")
    abstract suspend fun getBabyDiaryMilestones(babyId: Int): List<DiaryMilestone>
}
