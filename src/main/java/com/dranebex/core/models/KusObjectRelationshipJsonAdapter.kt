/*
 * Converts KusObjectRelationship to and from a JSON object with keys links and data. fromJson
 * reads the keys in any order, skips unknown ones, and requires data. An explicit null for data
 * throws unexpectedNull as soon as it is read, while a missing key throws missingProperty after
 * the object ends. The class has no default values, so the result is always built with its plain
 * constructor.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusObjectRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<KusObjectRelationship>() {
    private val options: JsonReader.Options = JsonReader.Options.of("links", "data")

    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> =
        moshi.adapter(KusLinks::class.java, emptySet(), "links")

    private val kusRelationshipDataAdapter: JsonAdapter<KusRelationshipData> =
        moshi.adapter(KusRelationshipData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(KusObjectRelationship)"

    override fun fromJson(reader: JsonReader): KusObjectRelationship {
        var links: KusLinks? = null
        var data: KusRelationshipData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> links = nullableKusLinksAdapter.fromJson(reader)
                // The error message names the property data_, while the JSON key is data.
                1 -> data = kusRelationshipDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return KusObjectRelationship(
            links = links,
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Passing null throws here; callers need nullSafe() to write a nullable value.
     */
    override fun toJson(writer: JsonWriter, value_: KusObjectRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.name("data")
        kusRelationshipDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
