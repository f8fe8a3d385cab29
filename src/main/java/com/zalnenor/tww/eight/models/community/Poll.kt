package com.zalnenor.tww.eight.models.community

import com.zalnenor.tww.eight.ui.community.CommunityItemFilter

/**
 * A two-answer community poll, released releaseDay days after the baby's due date. results come
 * from the backend; showAsNew and interaction are local state, kept out of the JSON.
 */
data class Poll(
    val id: String,
    val answer1: PollAnswer,
    val answer2: PollAnswer,
    val releaseDay: Int,
    var results: PollResults?
) {
    @Transient
    var showAsNew: Boolean = false

    @Transient
    var interaction: CommunityContentInteraction? = null

    val isNew: Boolean
        get() = showAsNew

    fun isValidForFilter(filter: CommunityItemFilter): Boolean = when (filter) {
        CommunityItemFilter.None -> true
        CommunityItemFilter.New -> isNew
        CommunityItemFilter.Completed -> interaction?.answer != null
    }
}
