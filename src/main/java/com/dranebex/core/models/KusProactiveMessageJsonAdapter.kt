/*
 * Maps a JSON object onto KusProactiveMessage and back. Three string keys share one string
 * adapter. The meta value goes to the adapter Moshi supplies for KusProactiveMessageMeta, so its
 * nested template is parsed within that same call. Keys are read in any order, and output follows
 * the order direction, directionType, meta, body.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusProactiveMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusProactiveMessage>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("direction", "directionType", "meta", "body")

    /**
     * The label direction is only the name passed to Moshi for this lookup, and the same adapter
     * also serves directionType and body.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "direction")

    private val nullableKusProactiveMessageMetaAdapter: JsonAdapter<KusProactiveMessageMeta?> =
        moshi.adapter(KusProactiveMessageMeta::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(KusProactiveMessage)"

    override fun fromJson(reader: JsonReader): KusProactiveMessage {
        var direction: String? = null
        var directionType: String? = null
        var meta: KusProactiveMessageMeta? = null
        var body: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For the input {"body":"hi","x":[1]}, selectName yields 3 and then -1, giving body hi
            // while the whole array is skipped and the other three fields stay null.
            when (reader.selectName(options)) {
                0 -> direction = nullableStringAdapter.fromJson(reader)
                1 -> directionType = nullableStringAdapter.fromJson(reader)
                2 -> meta = nullableKusProactiveMessageMetaAdapter.fromJson(reader)
                3 -> body = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusProactiveMessage(
            direction = direction,
            directionType = directionType,
            meta = meta,
            body = body
        )
    }

    /**
     * Null fields are passed to the writer as null values, and Moshi's JsonWriter drops such a
     * name and value unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: KusProactiveMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("direction")
        nullableStringAdapter.toJson(writer, value_.direction)

        writer.name("directionType")
        nullableStringAdapter.toJson(writer, value_.directionType)

        writer.name("meta")
        nullableKusProactiveMessageMetaAdapter.toJson(writer, value_.meta)

        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)

        writer.endObject()
    }
}
