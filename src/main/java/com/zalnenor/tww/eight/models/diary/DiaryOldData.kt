package com.zalnenor.tww.eight.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey

// type is the legacy diary type: 1 skill, 3 toy, 4 sign.
@Entity
data class DiaryOldData(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var diaryId: Int,
    val title: String,
    val type: Int
)
