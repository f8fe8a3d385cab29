package com.zalnenor.tww.eight.models

/**
 * Diary answers are stored as the ordinal.
 */
enum class Answer {
    Unknown,
    Yes,
    No,
}
