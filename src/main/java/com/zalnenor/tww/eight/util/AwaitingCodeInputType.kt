package com.zalnenor.tww.eight.util

/**
 * Which emailed code the user still has to enter, kept across app starts.
 */
enum class AwaitingCodeInputType {
    NONE,
    RESET_PASSWORD,
}
