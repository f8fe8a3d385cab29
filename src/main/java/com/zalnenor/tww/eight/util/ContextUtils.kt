/*
 * Gathers helpers for a Context, dates, durations and JSON: launching an email app, converting
 * Dates, LocalDateTimes and epoch millis to and from server date strings, building localized date
 * and duration text, reading nullable Moshi values, sharing the diary PDF and converting dp to
 * pixels. Server date-time strings are rendered and parsed in UTC, while the display formats use
 * the device's default time zone.
 */
package com.zalnenor.tww.eight.util

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.amplifyframework.core.model.temporal.Temporal
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.extensions.getSingularPluralString
import com.squareup.moshi.JsonReader
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val PDF_DIARY_DATE_FORMAT = "dd MMMM,yyyy"
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
/**
 * 'Z' is literal text, so the output only means UTC when the formatter's zone is set to UTC, as
 * both users of this pattern do.
 */
private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val WEEK_DATE_MONTH_NAME_FORMAT = "EEEE, MMMM dd, yyyy"

fun Context.openEmailApp(errorText: String) {
    // If no app handles the email category, startActivity throws and the caller's error text is
    // shown as a toast instead.
    try {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        // Starting an activity from a Context that is not an Activity requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (exception: Exception) {
        Toast.makeText(this, errorText, Toast.LENGTH_LONG).show()
    }
}

/**
 * Formats in the default time zone; includeZone only appends a literal Z and does not convert to
 * UTC.
 */
fun Date.toServerDateString(includeZone: Boolean = true) =
    SimpleDateFormat(SERVER_DATE_FORMAT).format(this).let { if (includeZone) "$it${'Z'}" else it }

fun String.dateFromServerDateString(): Date? =
    try {
        // Every Z is removed before parsing in the default zone; an unparsable string gives null.
        SimpleDateFormat(SERVER_DATE_FORMAT).parse(replace("Z", ""))
    } catch (e: Exception) {
        null
    }

fun LocalDateTime.toServerDateTimeString(): String {
    // The LocalDateTime is read in the default time zone and rendered in UTC.
    val date: Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())
    return SimpleDateFormat(SERVER_DATE_TIME_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}

fun Long.toServerDateTimeString(): String {
    // Going through a UTC LocalDateTime and back gives the same instant as the input millis, here
    // and in the three functions below.
    val ldt = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)
    val date = Date.from(ldt.toInstant(ZoneOffset.UTC))
    return SimpleDateFormat(SERVER_DATE_TIME_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}

fun Long.toDiaryDateTimeString(): String {
    val ldt = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)
    val date = Date.from(ldt.toInstant(ZoneOffset.UTC))
    // Unlike the server formats, this one uses the default time zone and locale.
    return SimpleDateFormat(PDF_DIARY_DATE_FORMAT).format(date)
}

fun Long.toWeekDateMonthName(): String {
    val ldt = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)
    val date = Date.from(ldt.toInstant(ZoneOffset.UTC))
    return SimpleDateFormat(WEEK_DATE_MONTH_NAME_FORMAT).format(date)
}

fun Long.formatDate(format: String): String {
    val ldt = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)
    val date = Date.from(ldt.toInstant(ZoneOffset.UTC))
    // format is a SimpleDateFormat pattern; an invalid one throws IllegalArgumentException.
    return SimpleDateFormat(format).format(date)
}

fun String.toEpochDateInMillis(): Long? = try {
    // The text is read as UTC; any parse failure, including a missing literal Z, yields null.
    SimpleDateFormat(SERVER_DATE_TIME_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this)?.toInstant()?.atZone(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli()
} catch (e: Exception) {
    null
}

/**
 * Uses a 24-hour clock in the default zone and locale.
 */
fun Date.toFullStringFormat() =
    toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        .format(DateTimeFormatter.ofPattern("HH:mm EEEE dd MMMM", Locale.getDefault()))

fun Date.toShortStringFormat() =
    toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        .format(DateTimeFormatter.ofPattern("d MMM", Locale.getDefault()))

/**
 * Picks the largest unit of days, hours or minutes that fits and truncates: 90000 seconds gives 1
 * day, 5400 seconds gives 1 hour, and under a minute gives 0 minutes.
 */
fun Duration.formatToString(context: Context): String =
    if (seconds >= Duration.ofDays(1).seconds)
        context.getSingularPluralString(
            (seconds / Duration.ofDays(1).seconds).toInt(),
            R.string.x_day,
            R.string.x_days
        )
    else if (seconds >= Duration.ofHours(1).seconds)
        context.getSingularPluralString(
            (seconds / Duration.ofHours(1).seconds).toInt(),
            R.string.x_hour,
            R.string.x_hours
        )
    else
        context.getSingularPluralString(
            (seconds / Duration.ofMinutes(1).seconds).toInt(),
            R.string.x_minute,
            R.string.x_minutes
        )

/**
 * Hours are not rolled up into days, so 50 hours stays 50 hours; under one minute shows the now
 * string.
 */
fun Duration.formatToTimeAgo(context: Context): String =
    if (seconds >= Duration.ofHours(1).seconds)
        context.getSingularPluralString(
            (this.seconds / Duration.ofHours(1).seconds).toInt(),
            R.string.community_forum_alert_hour,
            R.string.community_forum_alert_hours
        )
    else if (seconds >= Duration.ofMinutes(1).seconds)
        context.getSingularPluralString(
            (this.seconds / Duration.ofMinutes(1).seconds).toInt(),
            R.string.community_forum_alert_min,
            R.string.community_forum_alert_mins
        )
    else
        context.getString(R.string.community_forum_alert_now)


fun Long.millisToTemporalDate() = Temporal.Date(Date(this))
/**
 * Peeking for a null token lets nextNull consume it and return null; any other token goes to the
 * typed read.
 */
fun JsonReader.nextNullableString() =
    if (peek() == JsonReader.Token.NULL) nextNull<String?>() else nextString()

fun JsonReader.nextNullableInt() =
    if (peek() == JsonReader.Token.NULL) nextNull<Int?>() else nextInt()

fun JsonReader.nextNullableLong() =
    if (peek() == JsonReader.Token.NULL) nextNull<Long?>() else nextLong()

fun JsonReader.nextNullableBoolean() =
    if (peek() == JsonReader.Token.NULL) nextNull<Boolean?>() else nextBoolean()

fun Context.getPdfDiaryShareIntent(): Intent {
    // The PDF is expected in the Pdfs folder of app-specific external storage; its existence is
    // not checked, and the authority must match the app's FileProvider.
    val fileUri = FileProvider.getUriForFile(
        this,
        "$packageName.provider",
        File(getExternalFilesDir("Pdfs"), "${getString(R.string.pdf_diary_file_name)}.pdf")
    )
    return Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, fileUri)
        type = "application/pdf"
    }
}

/**
 * The product is truncated: 3 dp at density 2.625 is 7.875, giving 7.
 */
fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}
