/*
 * Converts KusCsatQuestion to and from a JSON object with the keys id, type and prompt, all
 * required strings read and written through one shared String adapter. Reading walks the object
 * once and throws as soon as any of the three holds null. It skips unknown keys, and once the
 * object closes it throws for any of the three that never appeared. Writing emits the three keys
 * in the same order and refuses a null question.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusCsatQuestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusCsatQuestion>() {
    /**
     * selectName returns each key's index in this list, and the when branches in fromJson rely on
     * that numbering.
     */
    private val options = JsonReader.Options.of(
        "id",
        "type",
        "prompt",
    )

    /**
     * One adapter serves all three fields, so the label id names only the first property that
     * asked for it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun toString(): String = "GeneratedJsonAdapter(KusCsatQuestion)"

    override fun fromJson(reader: JsonReader): KusCsatQuestion {
        var id: String? = null
        var type: String? = null
        var prompt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader)
                    // A JSON null is rejected here with the key's name; this error differs from
                    // the missing-key error raised after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                1 -> {
                    // type
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    }
                }
                2 -> {
                    // prompt
                    prompt = stringAdapter.fromJson(reader)
                    if (prompt == null) {
                        throw Util.unexpectedNull(
                            "prompt",
                            "prompt",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is consumed whole, so nested content can't throw the loop
                    // out of step with the keys.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A variable that is still null here means its key never appeared, so each elvis throws
        // missingProperty for that key.
        return KusCsatQuestion(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            prompt = prompt ?: throw Util.missingProperty(
                "prompt",
                "prompt",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: KusCsatQuestion?) {
        // Null input fails at once; wrapping the adapter with nullSafe is how to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("prompt")
        stringAdapter.toJson(writer, value.prompt)
        writer.endObject()
    }
}
