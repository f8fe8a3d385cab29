/*
 * Declares Room calls on Toy rows: a table wipe, a read of all rows, and an insert that returns
 * the new row id.
 */
package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zalnenor.tww.eight.models.Toy

@Dao
interface ToyDao {

    @Query("DELETE FROM Toy")
    suspend fun deleteAllToys()

    @Query("SELECT * FROM Toy")
    suspend fun getAllToys(): List<Toy>

    @Insert
    suspend fun insertToy(toy: Toy): Long
}
