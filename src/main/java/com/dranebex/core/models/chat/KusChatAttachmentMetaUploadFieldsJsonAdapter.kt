/*
 * Converts KusChatAttachmentMetaUploadFields to and from a JSON object with the keys "url" and
 * "fields". The url goes through a String adapter and fields goes through a Map<String, String>
 * adapter. Both adapters are requested from Moshi once, at construction, and reused on every call.
 * fromJson accepts the keys in any order, ignores unknown ones and requires both keys to be
 * present and non-null before it builds the object. toJson writes url first, then fields.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusChatAttachmentMetaUploadFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChatAttachmentMetaUploadFields>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("url", "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "url"
    )

    /**
     * Types.newParameterizedType supplies the full Map<String, String> type, because
     * Map::class.java alone carries no type arguments for Moshi to choose key and value adapters.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, String::class.java
            ),
            emptySet(), "fields"
        )

    override fun fromJson(
        reader: JsonReader
    ): KusChatAttachmentMetaUploadFields {
        var url: String? = null
        var fields: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                // An empty JSON object {} is accepted as an empty map; only a JSON null or an
                // absent key fails.
                1 -> fields = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fields", "fields", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (fields == null) {
            throw Util.missingProperty("fields", "fields", reader)
        }
        return KusChatAttachmentMetaUploadFields(url, fields)
    }

    override fun toJson(
        writer: JsonWriter,
        value: KusChatAttachmentMetaUploadFields?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to " +
                        "write nullable values."
            )
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("fields")
        mapOfStringStringAdapter.toJson(writer, value.fields)
        writer.endObject()
    }

    /**
     * 55 = 21 for the prefix + 33 for the class name + 1.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("KusChatAttachmentMetaUploadFields")
            .append(')')
    }

}
