package com.zalnenor.tww.eight.models.diary

// The ordinal is what DiaryActivity receives and analytics reports.
enum class DiaryStep {
    Story, Picture, Milestone, Signal, Toy, Sleep
}
