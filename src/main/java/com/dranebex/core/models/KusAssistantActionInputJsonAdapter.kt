/*
 * Reads and writes KusAssistantActionInput as a JSON object whose only recognised key is
 * "pendingAssistant". The nested value is passed in both directions to the KusPendingAssistant
 * adapter that the Moshi instance supplies at construction. Other keys are skipped on read, and
 * the key is always written on output.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAssistantActionInputJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantActionInput>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("pendingAssistant")
    private val nullableKusPendingAssistantAdapter: JsonAdapter<KusPendingAssistant?> =
        moshi.adapter(
            KusPendingAssistant::class.java,
            emptySet(), "pendingAssistant"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantActionInput)"
    override fun fromJson(reader: JsonReader): KusAssistantActionInput {
        var pendingAssistant: KusPendingAssistant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "pendingAssistant", and if the key appears twice the last value wins.
            when (reader.selectName(options)) {
                0 -> pendingAssistant = nullableKusPendingAssistantAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appears, pendingAssistant stays null.
        return KusAssistantActionInput(
            pendingAssistant = pendingAssistant,
        )
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantActionInput?) {
        // A null model throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pendingAssistant")
        nullableKusPendingAssistantAdapter.toJson(writer, value.pendingAssistant)
        writer.endObject()
    }
}
