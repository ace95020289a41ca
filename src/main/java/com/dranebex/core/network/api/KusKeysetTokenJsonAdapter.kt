/*
 * Reads and writes KusKeysetToken as a JSON object with publishKey, subscribeKey, brand and token,
 * all nullable strings. fromJson walks the object key by key and records in a bit mask whether
 * brand appeared. It then calls either the primary constructor or the synthetic defaults
 * constructor. The latter is found by reflection once and cached in a volatile field. toJson
 * writes all four keys in a fixed order.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusKeysetTokenJsonAdapter(moshi: Moshi) : JsonAdapter<KusKeysetToken?>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "publishKey",
        "subscribeKey",
        "brand",
        "token"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "publishKey"
        )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("KusKeysetToken").append(')')
    }

    /**
     * Two threads may both miss the cache and look the constructor up; each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KusKeysetToken>? = null

    override fun fromJson(reader: JsonReader): KusKeysetToken {
        var publishKey: String? = null
        var subscribeKey: String? = null
        var brand: String? = null
        var token: String? = null
        // All bits start set, meaning every defaultable parameter takes its default; only bit 2,
        // for brand, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    publishKey = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    subscribeKey = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    // -1 and -5 turns 0xFFFFFFFF into 0xFFFFFFFB, clearing bit 2 (value 4) because
                    // brand is constructor parameter index 2.
                    mask0 = mask0 and -5
                }

                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are skipped with their values; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -5 only when brand was present, even as JSON null, so the read value goes
        // straight to the primary constructor.
        if (mask0 == -5) {
            return KusKeysetToken(
                publishKey = publishKey,
                subscribeKey = subscribeKey,
                brand = brand,
                token = token
            )
        } else {
            // brand was absent, so the synthetic constructor applies its default value
            var localConstructor: Constructor<KusKeysetToken>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = KusKeysetToken::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The synthetic constructor takes the four strings, the mask and a null marker; with
            // bit 2 still set, brand gets its default of null.
            return localConstructor.newInstance(publishKey, subscribeKey, brand, token, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusKeysetToken?) {
        // The adapter's type is nullable, yet a null value is refused here; nullSafe() would write
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publishKey")
        nullableStringAdapter.toJson(writer, value_.publishKey)
        writer.name("subscribeKey")
        nullableStringAdapter.toJson(writer, value_.subscribeKey)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
