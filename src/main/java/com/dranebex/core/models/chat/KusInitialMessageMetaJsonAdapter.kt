/*
 * Reads and writes KusInitialMessageMeta JSON, whose only field, template, goes to Moshi's adapter
 * for KusInitialMessageTemplate. fromJson skips unknown keys and requires template. toJson writes
 * the single template key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusInitialMessageMetaJsonAdapter(moshi: Moshi) : JsonAdapter<KusInitialMessageMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("template")
    private val kusInitialMessageTemplateAdapter: JsonAdapter<KusInitialMessageTemplate> =
        moshi.adapter<KusInitialMessageTemplate>(
            KusInitialMessageTemplate::class.java,
            emptySet(),
            "template"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "KusInitialMessageMeta" + ")"
    }

    override fun fromJson(reader: JsonReader): KusInitialMessageMeta {
        reader.beginObject()
        var template: KusInitialMessageTemplate? = null
        while (reader.hasNext()) {
            // selectName gives 0 for template and -1 for any other key, which is skipped together
            // with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If template appears more than once, the last value read wins.
                    template = kusInitialMessageTemplateAdapter.fromJson(reader)
                    // A present key with a null value fails here; a missing key fails below when
                    // the object is built.
                    if (template == null) {
                        throw Util.unexpectedNull("template", "template", reader)
                    }
                }
            }
        }
        reader.endObject()
        return KusInitialMessageMeta(
            template = template ?: throw Util.missingProperty("template", "template", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusInitialMessageMeta?) {
        // Null values are refused; a nullSafe() wrapper is needed for nullable writes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        kusInitialMessageTemplateAdapter.toJson(writer, value.template)
        writer.endObject()
    }
}
