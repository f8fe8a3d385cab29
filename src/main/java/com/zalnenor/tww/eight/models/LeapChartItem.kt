package com.zalnenor.tww.eight.models

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.util.toShortStringFormat
import java.util.Calendar

/**
 * One week tile of the leap chart, covering days startDay to endDay (exclusive). leap is null for
 * the pre-leap tile.
 */
class LeapChartItem(
    val leap: Leap?,
    val startDay: Int,
    val endDay: Int,
    val section: LeapChartSection,
    @DrawableRes val weatherIcon: Int? = null,
    isWeatherIconLeftAligned: Boolean = false,
) {

    /**
     * Readable as a property and as a call.
     */
    @get:JvmName("weatherIconLeftAligned")
    val isWeatherIconLeftAligned: Boolean = isWeatherIconLeftAligned

    fun isWeatherIconLeftAligned(): Boolean = isWeatherIconLeftAligned

    /**
     * The tile colour; the phase the baby is in now is shown darker.
     */
    @ColorRes
    fun getTileResId(isFussy: Boolean, isSkills: Boolean): Int = when {
        section == LeapChartSection.PRE_LEAP -> R.color.blackLight
        section == LeapChartSection.RED -> R.color.redDark
        section.name.startsWith("FUSSY") -> if (isFussy) R.color.yellowMid else R.color.yellowLight
        else -> if (isSkills) R.color.greenMid else R.color.greenLight
    }

    fun getStartWeekDate(daysOld: Int): String = getDate(startDay, daysOld)

    fun getEndWeekDate(daysOld: Int): String = getDate(endDay, daysOld)

    /**
     * The date of the offset-th week of the pre-leap tile.
     */
    fun getPreLeapWeekDate(daysOld: Int, offset: Int): String = getDate(startDay + offset * 7, daysOld)

    /**
     * Where today falls inside the tile, in pixels from its start.
     */
    fun getTodayStartPosition(context: Context, daysOld: Int): Double =
        (daysOld - startDay) * context.resources.getDimensionPixelSize(R.dimen.leap_chart_week_width) / 7.0

    fun getLeapLabelText(context: Context): String = leap?.let { context.getString(R.string.leap_x, it.id) } ?: ""

    /**
     * The calendar date on which a baby now daysOld days old is day days old.
     */
    private fun getDate(day: Int, daysOld: Int): String =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, day - daysOld) }.time.toShortStringFormat()
}
