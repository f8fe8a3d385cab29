/*
 * Declares Room calls on DbPlay rows: a plain insert, a delete of the rows that match a baby,
 * playtime and play id together, a read of one baby's rows, and a full table wipe.
 */
package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zalnenor.tww.eight.models.DbPlay

@Dao
interface PlaytimeDao {

    @Insert
    suspend fun insertPlay(play: DbPlay)

    @Query("DELETE FROM DbPlay WHERE babyId = :babyId AND playtimeId = :playtimeId AND playId = :playId")
    suspend fun deletePlay(babyId: Int, playtimeId: Int, playId: Int)

    @Query("SELECT * FROM DbPlay WHERE babyId = :babyId")
    suspend fun getPlays(babyId: Int): List<DbPlay>

    @Query("DELETE FROM DbPlay")
    suspend fun deleteAllPlays()
}
