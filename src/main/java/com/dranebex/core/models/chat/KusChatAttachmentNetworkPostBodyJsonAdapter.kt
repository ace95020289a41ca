/*
 * Converts KusChatAttachmentNetworkPostBody to and from a JSON object with three required,
 * non-null keys: name, contentLength and contentType. Reading matches each key against a prebuilt
 * options table, stores its value in a local and skips any unknown key. The object is built only
 * after the closing brace is consumed. Writing emits the same three keys in a fixed order and
 * refuses a null value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusChatAttachmentNetworkPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachmentNetworkPostBody>() {
    /**
     * The position of each key in this list is what selectName returns, so the when branches 0, 1
     * and 2 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "contentLength", "contentType")

    /**
     * One adapter serves both string fields, name and contentType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "contentLength")

    override fun toString(): String = "GeneratedJsonAdapter(KusChatAttachmentNetworkPostBody)"

    override fun fromJson(reader: JsonReader): KusChatAttachmentNetworkPostBody {
        var name: String? = null
        var contentLength: Int? = null
        var contentType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws at once instead of leaving the local null,
                // and a repeated key overwrites the earlier value.
                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> contentLength =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLength", "contentLength", reader)
                2 -> contentType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentType",
                        "contentType",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so
        // {"name":"a.png","contentType":"image/png"} fails on contentLength.
        return KusChatAttachmentNetworkPostBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            contentLength = contentLength ?: throw Util.missingProperty(
                "contentLength",
                "contentLength",
                reader
            ),
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusChatAttachmentNetworkPostBody?) {
        if (value_ == null) {
            // Nullable values are written only through the wrapper that nullSafe returns.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("contentLength")
        intAdapter.toJson(writer, value_.contentLength)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.endObject()
    }
}
