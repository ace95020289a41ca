/*
 * Converts between a JSON object with body, actions and meta keys and a KusListMessageTemplate.
 * body and actions are required constructor arguments. meta is a mutable property assigned after
 * construction, and only when its key appeared. toJson writes all three keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusListMessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusListMessageTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "actions", "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "body"
    )
    /**
     * Each element of the actions array goes through whatever adapter the Moshi instance supplies
     * for KusKObjectAction.
     */
    private val listOfKusKObjectActionAdapter: JsonAdapter<List<KusKObjectAction>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                KusKObjectAction::class.java
            ), emptySet(), "actions"
        )
    private val nullableKusMessageTemplateMetaDataAdapter: JsonAdapter<KusMessageTemplateMetaData?> =
        moshi.adapter(
            KusMessageTemplateMetaData::class.java,
            emptySet(), "meta"
        )

    override fun fromJson(reader: JsonReader): KusListMessageTemplate {
        var body: String? = null
        var actions: List<KusKObjectAction>? = null
        var meta: KusMessageTemplateMetaData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    body = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)

                1 ->
                    actions = listOfKusKObjectActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actions", "actions", reader)

                2 -> {
                    meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    // Clearing bit 2 (value 4) takes the mask from -1 to -5; a "meta": null key
                    // clears it as well, so an explicit null still overwrites the property.
                    mask0 = mask0 and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required values are checked in this order before meta is touched, so a missing body
        // is reported even if actions is also absent.
        val result = KusListMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        )
        // "meta" is not a constructor property; apply it only when present in the JSON
        if (mask0 != -1) result.meta = meta
        return result
    }

    override fun toJson(writer: JsonWriter, template: KusListMessageTemplate?) {
        if (template == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, template.body)
        writer.name("actions")
        listOfKusKObjectActionAdapter.toJson(writer, template.actions)
        writer.name("meta")
        // A null meta reaches the writer as JSON null, which Moshi's JsonWriter drops together
        // with its name unless serializeNulls is enabled.
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, template.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusListMessageTemplate)"
}
