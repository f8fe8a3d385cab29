package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ToyDao {

    @Query("DELETE FROM Toy")
    suspend fun deleteAllToys()

    @Query("SELECT * FROM Toy")
    suspend fun getAllToys(): List<com.zalnenor.tww.eight.models.Toy>

    @androidx.room.Insert
    suspend fun insertToy(toy: com.zalnenor.tww.eight.models.Toy): Long
}
