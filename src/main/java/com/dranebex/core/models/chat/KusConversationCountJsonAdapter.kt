/*
 * Converts between a JSON object and KusConversationCount, whose four nullable Double fields all,
 * done, open and snoozed map to keys of the same names. Reading walks the object once and matches
 * each key against the options table by position. Each value goes through one shared nullable
 * Double adapter. Writing emits the same four keys in a fixed order, and any key absent from the
 * input leaves its field null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
internal class KusConversationCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusConversationCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("all", "done", "open", "snoozed")
    /**
     * One adapter serves all four fields. The "all" argument only labels errors. An integer in the
     * JSON such as 3 comes back as 3.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "all")
    override fun toString(): String = "GeneratedJsonAdapter(${"KusConversationCount"})"
    override fun fromJson(reader: JsonReader): KusConversationCount {
        var all: Double? = null
        var done: Double? = null
        var open: Double? = null
        var snoozed: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> all = nullableDoubleAdapter.fromJson(reader)
                1 -> done = nullableDoubleAdapter.fromJson(reader)
                2 -> open = nullableDoubleAdapter.fromJson(reader)
                3 -> snoozed = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped, name then value, so extra fields in the input do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusConversationCount(
            all = all,
            done = done,
            open = open,
            snoozed = snoozed,
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusConversationCount?) {
        // Only the object itself must be non-null. A null field is either written as null or left
        // out, depending on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        nullableDoubleAdapter.toJson(writer, value_.all)

        writer.name("done")
        nullableDoubleAdapter.toJson(writer, value_.done)

        writer.name("open")
        nullableDoubleAdapter.toJson(writer, value_.open)

        writer.name("snoozed")
        nullableDoubleAdapter.toJson(writer, value_.snoozed)

        writer.endObject()
    }
}
