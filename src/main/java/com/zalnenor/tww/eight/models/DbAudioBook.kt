/*
 * Room entity keyed by audio book id, keeping its playing flag and current second.
 */
package com.zalnenor.tww.eight.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbAudioBook(
    @PrimaryKey
    val id: Int,
    val isPlaying: Boolean,
    val currentSecond: Int
)
