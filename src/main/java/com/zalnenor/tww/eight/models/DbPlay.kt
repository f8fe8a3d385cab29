/*
 * Room row for one baby's played game; an id of 0 makes Room generate the key.
 */
package com.zalnenor.tww.eight.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbPlay(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val babyId: Int,
    val playtimeId: Int,
    val playId: Int
)
