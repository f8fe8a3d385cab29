package com.zalnenor.tww.eight.models

import androidx.annotation.StringRes

/**
 * One row of a leap phase screen. viewType selects the row layout in LeapPhaseAdapter.
 */
sealed class LeapHomeItem(val viewType: Int) {

    class LeapHomeItemHeader(val video: LeapVideo, @StringRes val text: Int) : LeapHomeItem(1)

    class LeapHomeItemDidYouKnow(@StringRes val leapDuration: Int) : LeapHomeItem(2)

    /**
     * id is the descResName of the diary item (signal or skill) the question checks off; a
     * question without one shows no check-off.
     */
    class LeapHomeItemQuestion(
        val type: LeapHomeItemQuestionType,
        @StringRes questionTitle: Int,
        @StringRes questionIn: Int,
        val video: LeapVideo? = null,
        @StringRes examples: Int? = null,
        @StringRes val outro: Int? = null,
        key: String? = null,
    ) : LeapHomeItem(3) {
        @StringRes val title: Int = questionTitle
        @StringRes val text: Int = questionIn
        @StringRes val intro: Int? = examples
        val id: String? = key
    }

    class LeapHomeItemImage : LeapHomeItem(4)

    class LeapHomeItemForum(val group: LocalizableForumGroup) : LeapHomeItem(5)

    class LeapHomeItemDiary : LeapHomeItem(6)

    class LeapHomeItemTips : LeapHomeItem(7)

    class LeapHomeItemExperience : LeapHomeItem(8)

    class LeapHomeItemPlaytime : LeapHomeItem(9)

    class LeapHomeItemReview : LeapHomeItem(10)

    class LeapHomeItemNotInLeap : LeapHomeItem(11)
}
