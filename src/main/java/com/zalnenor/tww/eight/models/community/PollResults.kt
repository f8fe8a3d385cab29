package com.zalnenor.tww.eight.models.community

/**
 * Share of the votes for each answer, each from 0 to 1.
 */
data class PollResults(
    val answer1Percent: Double,
    val answer2Percent: Double
)
