/*
 * Declares the Room calls for CloudUser rows: whole-row insert and update, a write of only the
 * children column by id, a table wipe, and reads of all users or one.
 */
package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.amplify_models.CloudUser

@Dao
interface CloudUserDao {

    @Insert
    suspend fun insertUser(user: CloudUser)

    @Update
    suspend fun updateUser(user: CloudUser)

    @Query("UPDATE CloudUser SET userChildren = :children WHERE id = :id")
    suspend fun updateUserChildren(id: String, children: List<Baby>?)

    @Query("DELETE FROM CloudUser")
    suspend fun deleteAllUsers()

    @Query("SELECT * FROM CloudUser")
    suspend fun getAllUsers(): List<CloudUser>

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM CloudUser WHERE id = :id")
    suspend fun getUser(id: String): CloudUser?
}
