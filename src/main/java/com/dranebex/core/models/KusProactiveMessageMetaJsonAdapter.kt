/*
 * Converts KusProactiveMessageMeta to and from a JSON object with a single template key. The
 * nested object is handed to the adapter Moshi supplies for KusProactiveMessageTemplate.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusProactiveMessageMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusProactiveMessageMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("template")

    private val nullableKusProactiveMessageTemplateAdapter: JsonAdapter<KusProactiveMessageTemplate?> =
        moshi.adapter(KusProactiveMessageTemplate::class.java, emptySet(), "template")

    override fun toString(): String = "GeneratedJsonAdapter(KusProactiveMessageMeta)"

    /**
     * beginObject fails if the next token is not an object, so a bare JSON null is accepted only
     * if a caller wraps this adapter with nullSafe.
     */
    override fun fromJson(reader: JsonReader): KusProactiveMessageMeta {
        var template: KusProactiveMessageTemplate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> template = nullableKusProactiveMessageTemplateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusProactiveMessageMeta(
            template = template
        )
    }

    /**
     * A null argument throws at once instead of writing JSON null, while calling nullSafe() on
     * this adapter gives one that writes null itself.
     */
    override fun toJson(writer: JsonWriter, value_: KusProactiveMessageMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("template")
        nullableKusProactiveMessageTemplateAdapter.toJson(writer, value_.template)

        writer.endObject()
    }
}
