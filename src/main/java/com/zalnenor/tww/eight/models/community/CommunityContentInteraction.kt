package com.zalnenor.tww.eight.models.community

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalnenor.tww.eight.models.amplify_models.ContentState

/**
 * The local state of a poll or interview: type 1 seen, type 2 watched (interviews). answer is the
 * chosen poll answer (0 or 1), null while unanswered.
 */
@Entity(tableName = "PollInteraction")
data class CommunityContentInteraction(
    @PrimaryKey
    val id: String,
    var answer: Int? = null,
    @ColumnInfo(name = "seen")
    val type: Int,
    @ColumnInfo(name = "date")
    val timestamp: Long
) {

    val isWatched: Boolean
        get() = type == 2

    fun toCloudContentState(): ContentState {
        return ContentState(id = id, answer = answer, type = type, timestamp = timestamp)
    }
}
