/*
 * Reads and writes KusAutomationMetadataLinks as a JSON object with a single self field. fromJson
 * accepts the field in any position and skips every other name. It leaves self null when the field
 * is absent or null, and toJson always writes the self name.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class KusAutomationMetadataLinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAutomationMetadataLinks>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "self"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "self"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusAutomationMetadataLinks)"
    }

    override fun fromJson(reader: JsonReader): KusAutomationMetadataLinks {
        var self: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 only for self, and a repeated self key keeps the last
                // value.
                0 -> self = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAutomationMetadataLinks(
            self = self
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationMetadataLinks?) {
        // Throws for a null value; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("self")
        // With a null self, the nullable adapter writes JSON null, which Moshi's writer drops
        // together with its name unless serializeNulls is set.
        nullableStringAdapter.toJson(writer, value_.self)
        writer.endObject()
    }
}
