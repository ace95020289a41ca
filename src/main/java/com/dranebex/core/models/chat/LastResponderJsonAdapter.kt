/*
 * Reads and writes LastResponder as a JSON object with two nullable string keys, using one Moshi
 * String adapter for both. Unknown keys are skipped. A key that is absent or null leaves its field
 * null, so any object whose values are strings or null yields a LastResponder.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LastResponderJsonAdapter(moshi: Moshi) : JsonAdapter<LastResponder>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName", "avatarUrl"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): LastResponder {
        var displayName: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LastResponder(
            displayName = displayName,
            avatarUrl = avatarUrl)
    }

    override fun toJson(writer: JsonWriter, value_: LastResponder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in fixed order, and null values follow the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 35 matches the length of GeneratedJsonAdapter(LastResponder).
        return buildString(35) { append("GeneratedJsonAdapter(").append("LastResponder").append(')') }
    }
}
