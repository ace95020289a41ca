/*
 * Converts KusQuickReplyMessageTemplate to and from a JSON object with the keys body, actions and
 * meta, handing each value to an adapter that the Moshi instance supplies at construction.
 * fromJson accepts the keys in any order and skips unknown ones. It then builds the object from
 * body and actions, both required, and assigns meta afterwards. toJson emits body, actions and
 * then meta, and rejects a null template.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusQuickReplyMessageTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusQuickReplyMessageTemplate>() {
    /**
     * The option indexes 0, 1 and 2 select the branches of the when in fromJson, so reordering
     * these names would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "actions", "meta")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * Types.newParameterizedType builds List<KusMessageAction>, so Moshi looks up an adapter for
     * that element type rather than for a raw List.
     */
    private val listOfKusMessageActionAdapter: JsonAdapter<List<KusMessageAction>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KusMessageAction::class.java
            ),
            emptySet(), "actions")

    /**
     * meta uses a nullable adapter, so a JSON null is accepted here, unlike for body and actions.
     */
    private val nullableKusMessageTemplateMetaDataAdapter:
        JsonAdapter<KusMessageTemplateMetaData?> =
        moshi.adapter(KusMessageTemplateMetaData::class.java, emptySet(), "meta")

    override fun toString(): String =
        "GeneratedJsonAdapter(KusQuickReplyMessageTemplate)"

    override fun fromJson(reader: JsonReader): KusQuickReplyMessageTemplate {
        var body: String? = null
        var actions: List<KusMessageAction>? = null
        var meta: KusMessageTemplateMetaData? = null
        // metaSet separates an absent meta from an explicit "meta": null. Both leave meta null,
        // but only the second overwrites the constructed object's meta.
        var metaSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for body or actions throws at once instead of being treated as a
                // missing key.
                0 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> actions = listOfKusMessageActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actions", "actions", reader)
                2 -> {
                    meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    metaSet = true
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object has been consumed. body
        // is checked before actions, so the error names body when both are absent.
        val result = KusQuickReplyMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        )
        if (metaSet) {
            result.meta = meta
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: KusQuickReplyMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        listOfKusMessageActionAdapter.toJson(writer, value_.actions)
        writer.name("meta")
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
