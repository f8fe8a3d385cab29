/*
 * Converts CloudSharedUserData to and from JSON objects with Moshi. fromJson walks the object's
 * keys and sends each one to the delegate adapter for its type, chosen by its index in the options
 * table. It then builds the instance through the plain constructor, or through the Kotlin
 * default-argument constructor (found by reflection and cached) when id was absent. toJson writes
 * the same seven keys in a fixed order.
 */
package com.zalnenor.tww.eight.models.amplify_models

import com.amplifyframework.datastore.generated.model.SubscriptionRenewStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CloudSharedUserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CloudSharedUserData>() {
    /**
     * Order matters here: selectName returns a key's position in this list (0 for id through 6 for
     * _version), and the when branches in fromJson rely on those positions; unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "subscribed",
            "expirationDate",
            "purchases",
            "owner",
            "subscriptionStatus",
            "_version")
    /**
     * id is non-nullable, so a null from this adapter makes fromJson throw rather than store null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "subscribed")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "expirationDate")
    private val nullableSubscriptionRenewStatusAdapter: JsonAdapter<SubscriptionRenewStatus?> =
            moshi.adapter(SubscriptionRenewStatus::class.java, kotlin.collections.emptySet(), "subscriptionStatus")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            kotlin.collections.emptySet(), "version")

    /**
     * Holds the reflective default-argument constructor after its first lookup. It is volatile so
     * other threads see the stored reference, though concurrent first calls may each do the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CloudSharedUserData>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CloudSharedUserData").append(')')
    }


    override fun fromJson(reader: JsonReader): CloudSharedUserData? {
        var id: String? = null
        var subscribed: Boolean? = null
        var expirationDate: String? = null
        var purchases: String? = null
        var owner: String? = null
        var subscriptionStatus: SubscriptionRenewStatus? = null
        var _version: Int? = null
        // Mask of parameters still needing their default: it starts with every bit set, and only
        // bit 0 (id) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // The value has to be skipped as well, or the reader would stay positioned on it.
                reader.skipValue()
            }
            0 -> {
                // A JSON null for id raises an exception that names the field and reader path.
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                subscribed = nullableBooleanAdapter.fromJson(reader)
            }
            2 -> {
                expirationDate = nullableStringAdapter.fromJson(reader)
            }
            3 -> {
                purchases = nullableStringAdapter.fromJson(reader)
            }
            4 -> {
                owner = nullableStringAdapter.fromJson(reader)
            }
            5 -> {
                subscriptionStatus = nullableSubscriptionRenewStatusAdapter.fromJson(reader)
            }
            6 -> {
                _version = nullableIntAdapter.fromJson(reader)
            }
            }
        }
        reader.endObject()
        // For example, {"id":"a"} clears bit 0, so mask0 becomes 0xfffffffe and the plain
        // constructor runs with the other six values null. {"owner":"b"} leaves mask0 at -1 and
        // takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            CloudSharedUserData(
                id = id!!,
                subscribed = subscribed,
                expirationDate = expirationDate,
                purchases = purchases,
                owner = owner,
                subscriptionStatus = subscriptionStatus,
                version = _version
            )
        } else {
            // Missing id: let the synthetic constructor apply the default value
            val localConstructor = this.constructorRef ?:
            CloudSharedUserData::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            SubscriptionRenewStatus::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 0 is still set in mask0, so the constructor uses id's declared default instead
            // of the null passed. The final null fills the marker parameter.
            localConstructor.newInstance(
                id, subscribed, expirationDate, purchases, owner, subscriptionStatus, _version, mask0, null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: CloudSharedUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("subscribed")
        nullableBooleanAdapter.toJson(writer, value_.subscribed)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("purchases")
        nullableStringAdapter.toJson(writer, value_.purchases)
        writer.name("owner")
        nullableStringAdapter.toJson(writer, value_.owner)
        writer.name("subscriptionStatus")
        nullableSubscriptionRenewStatusAdapter.toJson(writer, value_.subscriptionStatus)
        // The key is _version although the property is version, matching the key that fromJson
        // reads.
        writer.name("_version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
