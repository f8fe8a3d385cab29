/*
 * Declares Room calls on the PollInteraction table, which holds CommunityContentInteraction rows:
 * an insert that overwrites a clashing row, a read of every row, and a table wipe.
 */
package com.zalnenor.tww.eight.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalnenor.tww.eight.models.community.CommunityContentInteraction

@Dao
interface CommunityInteractionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInteraction(interaction: CommunityContentInteraction)

    @Query("SELECT * FROM PollInteraction")
    suspend fun getAllInteractions(): List<CommunityContentInteraction>

    @Query("DELETE FROM PollInteraction")
    suspend fun deleteAllInteractions()
}
