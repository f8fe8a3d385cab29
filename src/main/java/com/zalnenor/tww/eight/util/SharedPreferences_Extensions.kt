/*
 * Derives a story length limit from the manager's stored language code, and defines a fixed title
 * limit.
 */
package com.zalnenor.tww.eight.util

import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager

val SharedPreferenceOldSixManager.storyCharacterLimit: Int
    get() = when {
        // For example, "zh" gives 350, while "en" or any unlisted code gives 700.
        language == Languages.japanese.code || language == Languages.chinese.code -> 350
        language == Languages.indonesian.code -> 500
        language == Languages.russian.code -> 600
        language == Languages.korean.code -> 450
        else -> 700
    }

val storyTitleCharacterLimit: Int
    get() = 35
