/*
 * Reads and writes KusAutomationConditions as a JSON object with the keys "and" and "or", both
 * handled by one list adapter that leaves its elements untyped. fromJson fills in whichever of the
 * two keys appear and ignores all others, while toJson always writes both keys.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON Adapter for [KusAutomationConditions]
 *
 * @param moshi Moshi
 */
public class KusAutomationConditionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusAutomationConditions>() {

    /**
     * selectName returns 0 for "and" and 1 for "or", which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("and", "or")
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Any::class.java
            ), emptySet(), "and"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusAutomationConditions)"
    }

    override fun fromJson(reader: JsonReader): KusAutomationConditions {
        var and: List<Any>? = null
        var or: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the input leaves its list null, and a repeated key keeps the last
            // value read.
            when (reader.selectName(options)) {
                0 -> and = nullableListOfAnyAdapter.fromJson(reader)
                1 -> or = nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAutomationConditions(
            and,
            or
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationConditions?) {
        // A null object is rejected here; callers that need nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("and")
        nullableListOfAnyAdapter.toJson(writer, value_.and)
        writer.name("or")
        nullableListOfAnyAdapter.toJson(writer, value_.or)
        writer.endObject()
    }
}
