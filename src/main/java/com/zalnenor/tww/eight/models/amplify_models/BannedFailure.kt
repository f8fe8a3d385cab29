package com.zalnenor.tww.eight.models.amplify_models

/**
 * The failure a forum call ends with when the user is banned; read by network.BannedFailureAdapter.
 * Being a Throwable it is Serializable, so it can be a navigation argument.
 */
class BannedFailure(
    val reason: String?,
    val bannedUntil: Long?
) : Exception(reason ?: "Banned from the forum")
