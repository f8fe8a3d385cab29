/*
 * A Room-stored toy with its name and active and selected flags.
 */
package com.zalnenor.tww.eight.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Toy(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val isActive: Boolean,
    val isSelected: Boolean
)
