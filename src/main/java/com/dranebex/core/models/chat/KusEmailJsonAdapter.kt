/*
 * Moshi adapter mapping KusEmail to and from a JSON object with a single required email string.
 * fromJson skips unknown keys and fails if email is missing or null, and toJson writes just that
 * key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KusEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusEmail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("KusEmail").append(')')
    }

    override fun fromJson(reader: JsonReader): KusEmail {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is rejected here, separately from the missing-key check
                    // after the loop; if the key repeats, the last value wins.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // No defaults path exists here, so an absent email throws instead of constructing an
        // object.
        return KusEmail(
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: KusEmail?) {
        // Null input throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
