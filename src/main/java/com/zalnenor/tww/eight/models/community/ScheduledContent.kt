package com.zalnenor.tww.eight.models.community

import java.util.Date

/**
 * The moment a poll and/or interview is released for the current baby.
 */
data class ScheduledContent(
    val date: Date,
    val poll: Poll?,
    val interview: Interview?
)
