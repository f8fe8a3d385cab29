package com.zalnenor.tww.eight.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Days count from the due date. The fussy phase runs from startDay to endDayFussy and the skills
 * phase from endDayFussy to endDaySkills, each end exclusive.
 */
class Leap(
    val id: Int,
    val startDay: Int,
    val endDayFussy: Int,
    val endDaySkills: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    val items: Map<LeapPhase, List<LeapHomeItem>>,
) {

    private val fussyHeader: LeapHomeItem.LeapHomeItemHeader?
        get() = items[LeapPhase.Fussy]?.filterIsInstance<LeapHomeItem.LeapHomeItemHeader>()?.firstOrNull()

    /**
     * The video of the fussy phase header.
     */
    val mainPageVideo: LeapVideo?
        get() = fussyHeader?.video

    /**
     * The text of the fussy phase header.
     */
    @get:StringRes
    val descShortResId: Int
        get() = fussyHeader?.text ?: titleResId

    val fussyWeekCount: Int
        get() = (endDayFussy - startDay) / 7

    val skillWeekCount: Int
        get() = (endDaySkills - endDayFussy) / 7

    /**
     * Week numbers start at 1 for days 0 to 6.
     */
    val fussyStartWeek: Int
        get() = startDay / 7 + 1

    val skillStartWeek: Int
        get() = endDayFussy / 7 + 1

    /**
     * Null outside this leap.
     */
    fun isInPhase(daysOld: Int): LeapPhase? = when (daysOld) {
        in startDay until endDayFussy -> LeapPhase.Fussy
        in endDayFussy until endDaySkills -> LeapPhase.Skills
        else -> null
    }

    fun isThisLeap(daysOld: Int): Boolean = daysOld in startDay until endDaySkills

    fun getDaysSinceStart(isFussy: Boolean, daysOld: Int): Int =
        daysOld - if (isFussy) startDay else endDayFussy

    fun getDaysUntilEnd(isFussy: Boolean, daysOld: Int): Int =
        (if (isFussy) endDayFussy else endDaySkills) - daysOld

    fun getDaysUntilStart(isFussy: Boolean, daysOld: Int): Int =
        (if (isFussy) startDay else endDayFussy) - daysOld
}
