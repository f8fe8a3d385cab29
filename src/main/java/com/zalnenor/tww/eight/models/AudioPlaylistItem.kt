/*
 * Room entity, keyed by audioId, holding one audio item's repeat and selection flags.
 */
package com.zalnenor.tww.eight.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AudioPlaylistItem(
    @PrimaryKey
    val audioId: Int,
    val isRepeated: Boolean,
    val isSelected: Boolean
)
