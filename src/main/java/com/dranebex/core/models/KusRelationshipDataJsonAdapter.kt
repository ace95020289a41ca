/*
 * Converts KusRelationshipData to and from a JSON object with the required string keys type and
 * id, using one String adapter from Moshi for both. An explicit JSON null for either key throws as
 * soon as it is read. A key that is still absent when the object closes throws when the result is
 * built. Unknown keys are skipped, and writing always emits type and then id.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusRelationshipDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusRelationshipData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    /**
     * One String adapter serves both fields, and the "type" name passed here is only used by Moshi
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusRelationshipData").append(')')
    }

    override fun fromJson(reader: JsonReader): KusRelationshipData {
        var type: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"user"} ends with id still null, so missingProperty for id is
        // thrown here and no object is built.
        return KusRelationshipData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, kusRelationshipData: KusRelationshipData?) {
        if (kusRelationshipData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, kusRelationshipData.type)
        writer.name("id")
        stringAdapter.toJson(writer, kusRelationshipData.id)
        writer.endObject()
    }
}
