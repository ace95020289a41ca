/*
 * Converts KusAnswerBlockMessageTemplate to and from JSON with Moshi, handing each field to a
 * child adapter built once in the constructor. Reading matches each key against a fixed name table
 * and collects the values in locals. It then builds the object and sets meta only if that key was
 * seen. Writing emits all four keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class KusAnswerBlockMessageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusAnswerBlockMessageTemplate>() {
    /**
     * selectName returns an index into this table, so the order here must match the when branches
     * in fromJson; for example "followupText" yields 2 and unknown keys yield -1.
     */
    private val options = JsonReader.Options.of("body", "actions", "followupText", "meta")
    /**
     * Shared by body and followupText, which are both non-null strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "body")
    private val listOfKusMessageActionAdapter = moshi.adapter<List<KusMessageAction>>(
        Types.newParameterizedType(
            List::class.java, KusMessageAction::class.java
        ), emptySet(), "actions"
    )
    private val nullableKusMessageTemplateMetaDataAdapter =
        moshi.adapter<KusMessageTemplateMetaData?>(
            KusMessageTemplateMetaData::class.java,
            emptySet(),
            "meta"
        )

    override fun fromJson(reader: JsonReader): KusAnswerBlockMessageTemplate {
        reader.beginObject()
        var body: String? = null
        var actions: List<KusMessageAction>? = null
        var followupText: String? = null
        var meta: KusMessageTemplateMetaData? = null
        // Tells an absent meta key apart from one that is present with a null value.
        var _isSet_meta = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here; a key that is missing
                // altogether is caught after the loop by missingProperty.
                0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body", "body", reader
                )
                1 -> actions = (listOfKusMessageActionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "actions", "actions", reader
                    ))
                2 -> followupText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "followupText", "followupText", reader
                )
                3 -> {
                    meta = nullableKusMessageTemplateMetaDataAdapter.fromJson(reader)
                    // meta has a default value, so it is only assigned
                    // when the key was present, even if its value is null.
                    _isSet_meta = true
                }
            }
        }
        reader.endObject()
        // A required local that is still null after the loop means its key never appeared, so
        // construction fails with a missingProperty error naming that field.
        val _result = KusAnswerBlockMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
            followupText = followupText ?: throw Util.missingProperty(
                "followupText", "followupText", reader
            )
        )
        // meta is not a constructor parameter; when its key was absent it is left untouched, so
        // the object keeps whatever value it starts with.
        if (_isSet_meta) {
            _result.meta = meta
        }
        return _result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: KusAnswerBlockMessageTemplate?) {
        // Null values are rejected; nullable use needs the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("actions")
        listOfKusMessageActionAdapter.toJson(writer, value.actions)
        writer.name("followupText")
        stringAdapter.toJson(writer, value.followupText)
        // meta is written even when it is null, leaving null handling to the nullable adapter.
        writer.name("meta")
        nullableKusMessageTemplateMetaDataAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusAnswerBlockMessageTemplate)"
    }
}
