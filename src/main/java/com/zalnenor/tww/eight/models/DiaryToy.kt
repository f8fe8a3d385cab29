package com.zalnenor.tww.eight.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DiaryToy(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var diaryId: Int,
    val toyId: Int
)
