/*
 * Reads and writes KusChatAttachmentMeta as a wrapper JSON object whose single key "meta" holds
 * the attachment fields. Parsing hands the inner object to the KusChatAttachmentMetaFields adapter
 * obtained from Moshi, which in turn parses provider and upload. A failure anywhere inside the
 * nested object therefore surfaces through this call.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusChatAttachmentMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChatAttachmentMeta>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("meta")

    private val kusChatAttachmentMetaFieldsAdapter:
            JsonAdapter<KusChatAttachmentMetaFields> =
        moshi.adapter<KusChatAttachmentMetaFields>(
            KusChatAttachmentMetaFields::class.java,
            emptySet(), "meta"
        )

    override fun fromJson(reader: JsonReader): KusChatAttachmentMeta {
        var meta: KusChatAttachmentMetaFields? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "meta" matches, at index 0; every other key is skipped, and a null or absent
            // "meta" throws a JsonDataException.
            when (reader.selectName(options)) {
                0 -> meta = kusChatAttachmentMetaFieldsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (meta == null) {
            throw Util.missingProperty("meta", "meta", reader)
        }
        return KusChatAttachmentMeta(meta)
    }

    /**
     * Throws on null input; otherwise the nested value is written under "meta" by the delegate
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: KusChatAttachmentMeta?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to " +
                        "write nullable values."
            )
        }
        writer.beginObject()
        writer.name("meta")
        kusChatAttachmentMetaFieldsAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    /**
     * 43 = 21 for the prefix + 21 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KusChatAttachmentMeta")
            .append(')')
    }

}
