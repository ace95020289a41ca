/*
 * Reads and writes KusProactiveMessageTemplate as a JSON object with body and id string keys, and
 * one nullable string adapter serves both.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusProactiveMessageTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusProactiveMessageTemplate>() {

    /**
     * Position matters here, because body is index 0 and id is index 1 in the when inside
     * fromJson.
     */
    private val options = JsonReader.Options.of("body", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "body")

    override fun toString(): String = "GeneratedJsonAdapter(KusProactiveMessageTemplate)"

    override fun fromJson(reader: JsonReader): KusProactiveMessageTemplate {
        var body: String? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their values, so
            // {"id":"7","kind":"x"} yields body null and id 7.
            when (reader.selectName(options)) {
                0 -> body = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusProactiveMessageTemplate(
            body = body,
            id = id
        )
    }

    /**
     * Keys are emitted in the order body then id, and a null value goes through the string adapter
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: KusProactiveMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
