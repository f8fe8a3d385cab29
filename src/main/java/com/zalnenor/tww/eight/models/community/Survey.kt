/*
 * Models a survey whose localized title, description and link are shown only for languages its
 * availability allows, with completion read from a separately attached state.
 */
package com.zalnenor.tww.eight.models.community

import com.zalnenor.tww.eight.models.LocalizableAvailability
import com.zalnenor.tww.eight.models.LocalizableContent
import com.zalnenor.tww.eight.models.amplify_models.SurveyState

data class Survey(
    val id: String,

    val title: LocalizableContent,

    val desc: LocalizableContent,

    val url: LocalizableContent,

    val availability: LocalizableAvailability,
) {

    @Transient
    var state: SurveyState? = null

    /**
     * False until a state has been attached.
     */
    val isCompleted: Boolean
        get() = state?.finished == true

    fun shouldShow(language: String): Boolean = availability.isAvailable(language)
}
