/*
 * Room row holding a type and a date; an id of 0 makes Room generate the key.
 */
package com.zalnenor.tww.eight.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GoldenTicketWonPrice(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val type: Int,
    val date: Long
)
