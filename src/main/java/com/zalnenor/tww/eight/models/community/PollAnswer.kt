/*
 * One poll answer, with its text localized by language code.
 */
package com.zalnenor.tww.eight.models.community

import com.zalnenor.tww.eight.models.LocalizableContent

data class PollAnswer(
    val answer: LocalizableContent
)
