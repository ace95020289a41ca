/*
 * Converts KusAssistantInitTemplate to and from JSON, passing the nested template object to the
 * adapter Moshi supplies for KusAssistantInitTemplateType. Reading skips unknown names and needs a
 * non-null template; writing emits that single field.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusAssistantInitTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantInitTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("template")

        private val kusAssistantInitTemplateTypeAdapter: JsonAdapter<KusAssistantInitTemplateType> =
    moshi.adapter(KusAssistantInitTemplateType::class.java, emptySet(), "template")

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantInitTemplate)"

    override fun fromJson(reader: JsonReader): KusAssistantInitTemplate {
        var template: KusAssistantInitTemplateType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent name fails after the loop with
                // a missing-property error; a repeated name keeps the last value.
                0 -> template =
                    kusAssistantInitTemplateTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "template", "template", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults exist here, so the primary constructor is called directly without a mask.
        return KusAssistantInitTemplate(
            template ?: throw Util.missingProperty("template", "template", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantInitTemplate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("template")
        kusAssistantInitTemplateTypeAdapter.toJson(writer, value.template)

        writer.endObject()
    }
}
