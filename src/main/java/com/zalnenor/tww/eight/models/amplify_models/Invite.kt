package com.zalnenor.tww.eight.models.amplify_models

/**
 * An accepted partner invite: the e-mail of the partner the subscription is shared with.
 */
data class Invite(
    val partner: String
)
