package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ToyDao {

    @Query("DELETE FROM Toy")
    suspend fun deleteAllToys()
}
