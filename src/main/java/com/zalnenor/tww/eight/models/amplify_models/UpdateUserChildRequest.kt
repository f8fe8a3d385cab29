package com.zalnenor.tww.eight.models.amplify_models

import com.zalnenor.tww.eight.models.AwsDbPlay

/**
 * A child to create (id null) or update. dueDate is "yyyy-MM-dd" with an optional "Z".
 */
data class UpdateUserChildRequest(
    val id: String?,
    val name: String,
    val sex: String,
    val dueDate: String?,
    val version: Int,
    val imageUrl: String?,
    val sessionToken: String?,
    val playedGames: List<AwsDbPlay>?,
    val answersForMilestonesLeap: List<String>?,
    val answersForSignalsLeap: List<String>?
)
