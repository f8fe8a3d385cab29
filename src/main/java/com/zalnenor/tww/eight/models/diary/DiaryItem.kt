package com.zalnenor.tww.eight.models.diary

import android.content.Context
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.extensions.getStringFromResName
import com.zalnenor.tww.eight.models.Answer

/**
 * A skill or sign of the diary catalogue. descResName is the name of the string resource holding
 * its text. flag is passed (always false) by DiaryDataStoreImpl and read nowhere.
 */
class DiaryItem(
    val id: Int,
    val leapId: Int,
    val descResName: String,
    var answer: Answer,
    val theme: DiarySkillFilter = DiarySkillFilter.Unknown,
    val flag: Boolean = false,
    val removed: Boolean = false,
    val playtimeId: Int? = null
) {
    val isSelected: Boolean
        get() = answer == Answer.Yes

    fun getDescription(context: Context): String = context.getStringFromResName(descResName) ?: ""

    // No item has a longer text among the app's strings, so the "read more" label stays hidden.
    fun getMoreText(context: Context): String = ""

    // 0 clears the icon: there is no drawable for an unchecked item.
    fun getCheckIconResource(): Int = if (isSelected) R.drawable.ic_check else 0
}
