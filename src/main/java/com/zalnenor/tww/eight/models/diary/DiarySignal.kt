package com.zalnenor.tww.eight.models.diary

import androidx.room.Entity
import androidx.room.PrimaryKey

// answer holds the ordinal of models.Answer.
@Entity
data class DiarySignal(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var diaryId: Int,
    val signalId: Int,
    val answer: Int
)
