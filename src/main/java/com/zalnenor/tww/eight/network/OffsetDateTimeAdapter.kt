/*
 * Stores an OffsetDateTime as its ISO 8601 text and parses it back with OffsetDateTime.parse.
 */
package com.zalnenor.tww.eight.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime

/**
 * ISO 8601 text, e.g. "2024-05-01T10:15:30+02:00".
 */
class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: OffsetDateTime): String = value.toString()

    /**
     * Text without an offset makes parse throw a DateTimeParseException.
     */
    @FromJson
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value)
}
