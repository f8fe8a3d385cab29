package com.zalnenor.tww.eight.models.amplify_models

/**
 * The signed-in user's cloud record, with the forum session token the backend hands out.
 */
data class UserDataResponse(
    val user: CloudUser,
    val sessionToken: String?
) {
    val children get() = user.userChildren
}
