/*
 * Reads and writes KusLinks as a JSON object with the keys self and related, both handled by one
 * shared nullable String adapter. fromJson fills locals that stay null for any absent key and
 * builds KusLinks after the object closes; toJson rejects a null value and writes both keys in a
 * fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class KusLinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusLinks>() {
    /**
     * The index order here drives fromJson's branches: self is 0 and related is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("self", "related")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "self")

    override fun toString(): String = "GeneratedJsonAdapter(KusLinks)"

    override fun fromJson(reader: JsonReader): KusLinks {
        reader.beginObject()
        var self: String? = null
        var related: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> self = nullableStringAdapter.fromJson(reader)
                1 -> related = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusLinks(self, related)
    }

    override fun toJson(writer: JsonWriter, links: KusLinks?) {
        if (links == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("self")
        nullableStringAdapter.toJson(writer, links.self)
        writer.name("related")
        nullableStringAdapter.toJson(writer, links.related)
        writer.endObject()
    }
}
