package com.zalnenor.tww.eight.models.amplify_models

import com.squareup.moshi.Json

/**
 * Only the fields that are set are sent and changed. contents are the interview states and
 * interactionStates the poll states of the cloud user.
 */
data class UpdateUserPartialBody(
    @Json(name = "interviewStates")
    val contents: List<ContentState>? = null,
    @Json(name = "pollStates")
    val interactionStates: List<ContentState>? = null,
    val device: Device? = null,
    val surveyStates: List<SurveyState>? = null,
    val forumAcceptedRules: Boolean? = null,
    val inviteAcceptedShown: Boolean? = null,
    val didJoinUserPanel: Boolean? = null
)
