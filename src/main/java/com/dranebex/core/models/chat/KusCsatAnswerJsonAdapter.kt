/*
 * Reads and writes KusCsatAnswer as a JSON object with Moshi, handing each value to an adapter for
 * its field type. fromJson walks the object key by key and keeps matched values in locals. It
 * builds the model only after the object closes, and it rejects a missing or null id or prompt.
 * toJson writes all six keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusCsatAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCsatAnswer>() {
    /**
     * Position in this list is the index selectName returns in fromJson, so reordering it must be
     * matched by the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "answer", "answerRaw", "selections", "selectionsRaw")

    /**
     * Shared by id and prompt.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by answer and answerRaw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "answer")

    /**
     * Shared by selections and selectionsRaw; the parameterized type gives Moshi the String
     * element type of the list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selections")

    /**
     * Every local starts null so an absent key can be detected after the loop; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): KusCsatAnswer {
        var id: String? = null
        var prompt: String? = null
        var answer: String? = null
        var answerRaw: String? = null
        var selections: List<String>? = null
        var selectionsRaw: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null reaches here as null and fails as unexpectedNull, distinct from
                    // the missingProperty failure for an absent key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prompt", "prompt", reader
                    )
                }

                2 -> {
                    // An absent key and an explicit null both leave this field null.
                    answer = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    answerRaw = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    selections = nullableListOfStringAdapter.fromJson(reader)
                }

                5 -> {
                    selectionsRaw = nullableListOfStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"prompt":"p"} reads to the end of the object, then throws missingProperty
        // for id.
        return KusCsatAnswer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            answer = answer,
            answerRaw = answerRaw,
            selections = selections,
            selectionsRaw = selectionsRaw
        )
    }

    /**
     * A null model is rejected outright instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, answer: KusCsatAnswer?) {
        if (answer == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, answer.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, answer.prompt)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, answer.answer)
        writer.name("answerRaw")
        nullableStringAdapter.toJson(writer, answer.answerRaw)
        writer.name("selections")
        nullableListOfStringAdapter.toJson(writer, answer.selections)
        writer.name("selectionsRaw")
        nullableListOfStringAdapter.toJson(writer, answer.selectionsRaw)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusCsatAnswer)"
}
