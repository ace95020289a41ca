/*
 * Converts PreviewDetails to and from a JSON object with one lastResponder key. The nested object
 * is handed to the LastResponder adapter that Moshi supplies. Unknown keys are skipped, and an
 * absent key gives a null lastResponder.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PreviewDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastResponder"
    )
    /**
     * The nested adapter is looked up once, when this adapter is constructed, and is reused for
     * every read and write.
     */
    private val nullableLastResponderAdapter: JsonAdapter<LastResponder?> = moshi.adapter(
        LastResponder::class.java, emptySet(), "lastResponder"
    )

    override fun fromJson(reader: JsonReader): PreviewDetails {
        var lastResponder: LastResponder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastResponder = nullableLastResponderAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviewDetails(
            lastResponder = lastResponder)
    }

    override fun toJson(writer: JsonWriter, value_: PreviewDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastResponder")
        nullableLastResponderAdapter.toJson(writer, value_.lastResponder)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 36 is the exact length of GeneratedJsonAdapter(PreviewDetails).
        return buildString(36) { append("GeneratedJsonAdapter(").append("PreviewDetails").append(')') }
    }
}
