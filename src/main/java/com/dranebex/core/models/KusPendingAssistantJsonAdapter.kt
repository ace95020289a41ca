/*
 * Converts between a JSON object with keys assistant, startDialog and isProactive and a
 * KusPendingAssistant, reading names in any order and writing them in a fixed order. fromJson
 * walks the object once, matches each name against options and routes its value to one of two
 * value adapters taken from the Moshi instance at construction. toJson writes the three keys back
 * through the same adapters, and any field never seen while reading stays null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusPendingAssistantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusPendingAssistant>() {

    /**
     * The index order here is what the when branches in fromJson match on, so reordering or
     * inserting names shifts which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assistant", "startDialog", "isProactive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "assistant")

    /**
     * The boxed Boolean type lets a JSON null or an absent key stay null rather than becoming
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isProactive")

    override fun toString(): String = "GeneratedJsonAdapter(KusPendingAssistant)"

    override fun fromJson(reader: JsonReader): KusPendingAssistant {
        var assistant: String? = null
        var startDialog: String? = null
        var isProactive: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assistant = nullableStringAdapter.fromJson(reader)
                1 -> startDialog = nullableStringAdapter.fromJson(reader)
                2 -> isProactive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return KusPendingAssistant(
            assistant = assistant,
            startDialog = startDialog,
            isProactive = isProactive
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusPendingAssistant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("assistant")
        nullableStringAdapter.toJson(writer, value_.assistant)

        writer.name("startDialog")
        nullableStringAdapter.toJson(writer, value_.startDialog)

        writer.name("isProactive")
        nullableBooleanAdapter.toJson(writer, value_.isProactive)

        writer.endObject()
    }
}
