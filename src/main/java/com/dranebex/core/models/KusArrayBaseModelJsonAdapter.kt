/*
 * Converts KusArrayBaseModel to and from a JSON object with "data" and "included" keys. One
 * List<KusModel> adapter from the Moshi instance serves both keys, so how each KusModel is parsed
 * depends on what Moshi supplies for that type. Reading skips any other key, and writing emits
 * both keys even when a list is null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KusArrayBaseModelJsonAdapter(moshi: Moshi) : JsonAdapter<KusArrayBaseModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "included")
    /**
     * The field name argument is only used in Moshi's error messages, so reusing this adapter for
     * "included" does not change parsing.
     */
    private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KusModel::class.java),
            emptySet(), "data"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KusArrayBaseModel)"
    override fun fromJson(reader: JsonReader): KusArrayBaseModel {
        var data: List<KusModel>? = null
        var included: List<KusModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "data" and 1 for "included", following the options order, and
            // -1 for any other key; a repeated key overwrites the earlier list.
            when (reader.selectName(options)) {
                0 -> data = nullableListOfKusModelAdapter.fromJson(reader)
                1 -> included = nullableListOfKusModelAdapter.fromJson(reader)
                -1 -> {
                    // The name and the value are both skipped so the reader lands on the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its list null.
        return KusArrayBaseModel(
            data = data,
            included = included,
        )
    }

    override fun toJson(writer: JsonWriter, value: KusArrayBaseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfKusModelAdapter.toJson(writer, value.data)
        writer.name("included")
        nullableListOfKusModelAdapter.toJson(writer, value.included)
        writer.endObject()
    }
}
