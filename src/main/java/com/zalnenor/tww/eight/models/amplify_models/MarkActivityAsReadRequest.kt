/*
 * Request marking several activity feed items as read, listed by their ids.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class MarkActivityAsReadRequest(
    val ids: List<Int>,
    val sessionToken: String?
)
