/*
 * A survey's id and whether it is finished, as sent in partial user updates.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class SurveyState(
    val id: String,
    var finished: Boolean
)
