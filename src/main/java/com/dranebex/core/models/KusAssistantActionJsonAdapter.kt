/*
 * Reads and writes KusAssistantAction as a JSON object with the single key "input". The nested
 * object is handed to the KusAssistantActionInput adapter from Moshi, and from there to its
 * pendingAssistant adapter. Unknown keys are skipped and a missing "input" gives null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAssistantActionJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("input")
    private val nullableKusAssistantActionInputAdapter: JsonAdapter<KusAssistantActionInput?> =
        moshi.adapter(
            KusAssistantActionInput::class.java,
            emptySet(), "input"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantAction)"
    override fun fromJson(reader: JsonReader): KusAssistantAction {
        // Held under a local name but stored in the input property.
        var assistantInput: KusAssistantActionInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 stands for "input", and selectName gives -1 for any other key.
            when (reader.selectName(options)) {
                0 -> assistantInput = nullableKusAssistantActionInputAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAssistantAction(
            input = assistantInput,
        )
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantAction?) {
        // Rejects a null model rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input")
        nullableKusAssistantActionInputAdapter.toJson(
            writer,
            value.input
        )
        writer.endObject()
    }
}
