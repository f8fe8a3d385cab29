package com.zalnenor.tww.eight.models.amplify_models

/**
 * Only the fields that are set are changed. antiSpamResponse carries the user's forum
 * notification choice; the backend stores it as the profile's notifications_enabled.
 */
data class UpdateForumProfileRequest(
    val name: String? = null,
    val newAvatar: ForumAvatarData? = null,
    val owner: String? = null,
    val sessionToken: String? = null,
    val antiSpamResponse: Boolean? = null
)
