/*
 * Reads and writes KusInitialMessageTemplate JSON as an object with one required string key, body,
 * using Moshi's String adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusInitialMessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusInitialMessageTemplate>() {

    private val options: JsonReader.Options = JsonReader.Options.of("body")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(),
        "body")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "KusInitialMessageTemplate" + ")"
    }

    override fun fromJson(reader: JsonReader): KusInitialMessageTemplate {
        reader.beginObject()
        var body: String? = null
        while (reader.hasNext()) {
            // Index 0 is body; other keys return -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    // An explicit null for body throws unexpectedNull; an absent key is reported
                    // by missingProperty when the object is built.
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {} fails with missingProperty, {"body":null} fails with unexpectedNull, and
        // {"body":"hi","x":1} yields body "hi".
        return KusInitialMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusInitialMessageTemplate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        // body is handed unchanged to the String adapter, with no checks made here.
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
