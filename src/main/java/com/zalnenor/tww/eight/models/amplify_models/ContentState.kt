/*
 * Cloud form of a content interaction: its id, optional answer, type and timestamp.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class ContentState(
    val id: String,
    val answer: Int?,
    val type: Int,
    val timestamp: Long
)
