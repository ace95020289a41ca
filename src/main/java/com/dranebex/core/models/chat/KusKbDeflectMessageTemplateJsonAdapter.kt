/*
 * Reads and writes KusKbDeflectMessageTemplate as a JSON object with body, actions, followupText
 * and meta. The three constructor fields are required and non-null: a JSON null raises
 * unexpectedNull at once, while an absent key raises missingProperty after the whole object is
 * read. meta is not a constructor argument. fromJson records in a bitmask whether its key appeared
 * and assigns it only then, after construction. toJson always writes all four keys, meta included.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusKbDeflectMessageTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusKbDeflectMessageTemplate>() {

    /**
     * The position in this list is the index selectName returns, and the when branches depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "actions", "followupText", "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "body")
    /**
     * Built from a parameterized List<KusMessageAction> type so Moshi resolves an adapter for each
     * list element.
     */
    private val listOfKusMessageActionAdapter: JsonAdapter<List<KusMessageAction>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, KusMessageAction::class.java),
        setOf(),
        "actions"
    )
    private val nullableKusMessageTemplateMetaDataAdapter: JsonAdapter<KusMessageTemplateMetaData?> =
        moshi.adapter(KusMessageTemplateMetaData::class.java, setOf(), "meta")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("KusKbDeflectMessageTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): KusKbDeflectMessageTemplate {
        var body: String? = null
        var actions: List<KusMessageAction>? = null
        var followupText: String? = null
        // Bit 0 records that the meta key was present, which tells an explicit "meta": null apart
        // from a missing key.
        var mask: Int = 0
        var meta: KusMessageTemplateMetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> actions = listOfKusMessageActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actions", "actions", reader)
                2 -> followupText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("followupText", "followupText", reader)
                3 -> {
                    meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    mask = mask or 0x00000001
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's value is skipped whole, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing required key is reported once the
        // object is fully consumed.
        val localbody = body ?: throw Util.missingProperty("body", "body", reader)
        val localactions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        val localfollowupText = followupText ?: throw Util.missingProperty("followupText", "followupText", reader)

        return KusKbDeflectMessageTemplate(
            body = localbody,
            actions = localactions,
            followupText = localfollowupText
        ).also { template ->
            if ((mask and 0x00000001) != 0) {
                // Assigned only when the key appeared, so an absent meta keeps the value set
                // during construction, while an explicit null overwrites it.
                template.meta = meta
            }
        }
    }

    override fun toJson(writer: JsonWriter, template: KusKbDeflectMessageTemplate?) {
        if (template == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, template.body)
        writer.name("actions")
        listOfKusMessageActionAdapter.toJson(writer, template.actions)
        writer.name("followupText")
        stringAdapter.toJson(writer, template.followupText)
        writer.name("meta")
        // meta is written even when null, through the nullable adapter.
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, template.meta)
        writer.endObject()
    }

}
