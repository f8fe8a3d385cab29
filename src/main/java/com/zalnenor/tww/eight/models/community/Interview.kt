package com.zalnenor.tww.eight.models.community

import com.zalnenor.tww.eight.models.LocalizableContent
import com.zalnenor.tww.eight.ui.community.CommunityItemFilter

/**
 * A community video interview, released releaseDay days after the baby's due date. showAsNew and
 * interaction are local state, kept out of the JSON.
 */
data class Interview(
    val id: String,
    val title: LocalizableContent?,
    val subtitle: LocalizableContent?,
    val thumbnail: LocalizableContent?,
    val youtubeUrl: LocalizableContent?,
    val releaseDay: Int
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
        CommunityItemFilter.Completed -> interaction?.isWatched == true
    }

    /**
     * Sets the interaction on this item, which the lists and the repository's cache share; a
     * watched item is no longer new.
     */
    fun setInteracted(interaction: CommunityContentInteraction): Interview = apply {
        this.interaction = interaction
        if (interaction.isWatched) showAsNew = false
    }
}
