package com.zalnenor.tww.eight.models.diary

import android.content.Context
import com.zalnenor.tww.eight.R

// Declaration order is the order of the theme headers and chips in the diary.
enum class DiarySkillFilter {
    Cognitive,
    SocialEmotional,
    Motor,
    SpeakLanguage,
    Unknown;

    fun getFilterText(context: Context): String = when (this) {
        Cognitive -> context.getString(R.string.theme_cognitief)
        SocialEmotional -> context.getString(R.string.theme_social_emotional)
        Motor -> context.getString(R.string.theme_motor)
        SpeakLanguage -> context.getString(R.string.theme_speak_language)
        Unknown -> ""
    }
}
