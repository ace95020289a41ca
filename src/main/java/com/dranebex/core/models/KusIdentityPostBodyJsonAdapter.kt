/*
 * Converts KusIdentityPostBody to and from a JSON object with one externalToken field, passing the
 * string itself to Moshi's String adapter. Reading matches key names against a prebuilt options
 * table and skips unknown keys. It fails when externalToken is null or absent. Writing rejects a
 * null body.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusIdentityPostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusIdentityPostBody>() {

    /**
     * Name matching against this table returns 0 for externalToken and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "externalToken"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusIdentityPostBody").append(')')
    }

    override fun toJson(writer: JsonWriter, value: KusIdentityPostBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalToken")
        stringAdapter.toJson(writer, value.externalToken)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): KusIdentityPostBody {
        var externalToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while a missing key is caught only after the
                // loop ends.
                0 -> externalToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("externalToken", "externalToken", reader)

                -1 -> {
                    // Both the unknown name and its value are consumed so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusIdentityPostBody(
            externalToken = externalToken ?: throw Util.missingProperty(
                "externalToken",
                "externalToken",
                reader
            )
        )
    }
}
