/*
 * Converts AwsDiarySleep to and from a JSON object with id, fromTime and toTime, delegating each
 * value to Moshi's Int and Long adapters. fromJson matches keys against a prebuilt options table,
 * skips unknown keys, and requires all three fields to be present and non-null. toJson writes them
 * in a fixed order. Both delegate adapters are built once in the constructor and reused on every
 * call.
 */
package com.zalnenor.tww.eight.models.diary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AwsDiarySleepJsonAdapter(moshi: Moshi) : JsonAdapter<AwsDiarySleep>() {
    /**
     * The position of each name here is the index selectName returns, so the 0, 1 and 2 branches
     * in fromJson must stay aligned with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fromTime", "toTime")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java, emptySet(), "id"
        )

    /**
     * One Long adapter serves both fromTime and toTime.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java, emptySet(), "fromTime"
        )

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("AwsDiarySleep").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AwsDiarySleep {
        reader.beginObject()
        var id: Int? = null
        var fromTime: Long? = null
        var toTime: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> fromTime =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromTime", "fromTime", reader)

                2 -> toTime =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toTime", "toTime", reader)

                -1 -> {
                    // An unrecognized key is consumed together with its value, so the loop can
                    // move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and this is reported as a missing
        // property rather than given a default.
        return AwsDiarySleep(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fromTime = fromTime ?: throw Util.missingProperty("fromTime", "fromTime", reader),
            toTime = toTime ?: throw Util.missingProperty("toTime", "toTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AwsDiarySleep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("fromTime")
        longAdapter.toJson(writer, value_.fromTime)
        writer.name("toTime")
        longAdapter.toJson(writer, value_.toTime)
        writer.endObject()
    }
}
