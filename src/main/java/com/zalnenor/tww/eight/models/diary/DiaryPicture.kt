package com.zalnenor.tww.eight.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DiaryPicture(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var diaryId: Int,
    val filename: String,
    val cloudId: String? = null,
    val cloudFilename: String? = null,
    val remoteLastUpdated: Long? = null,
    val remoteLastDownloaded: Long? = null
) {

    /**
     * True when there is no local file (empty filename) or the cloud copy changed after the last
     * download.
     */
    fun isLocalOutdated(): Boolean {
        if (filename.isEmpty()) return true
        return remoteLastUpdated != null && (remoteLastDownloaded ?: 0L) < remoteLastUpdated
    }
}
