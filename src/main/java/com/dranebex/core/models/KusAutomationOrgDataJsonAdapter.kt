/*
 * Maps KusAutomationOrgData to and from a JSON object with "type" and "id" strings. fromJson reads
 * whichever of the two keys are present, in any order, and skips other keys. toJson always writes
 * "type" before "id".
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAutomationOrgDataJsonAdapter(moshi: Moshi) : JsonAdapter<KusAutomationOrgData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    /**
     * This one nullable string adapter serves both "type" and "id", because both fields are
     * nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): KusAutomationOrgData {
        var type: String? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object lacks either key, that field comes back null rather than raising an error.
        return KusAutomationOrgData(type = type, id = id)
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationOrgData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusAutomationOrgData)"

}
