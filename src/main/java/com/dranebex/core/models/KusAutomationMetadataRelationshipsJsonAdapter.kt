/*
 * Reads and writes the JSON object that holds one "org" relationship, using Moshi's streaming
 * reader and writer. fromJson hands the "org" value to the nested relationship adapter and drops
 * every other key with its value, so unknown fields don't cause errors. toJson writes "org"
 * through the same nested adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAutomationMetadataRelationshipsJsonAdapter(moshi: Moshi) : JsonAdapter<KusAutomationMetadataRelationships>() {

    private val options: JsonReader.Options = JsonReader.Options.of("org")

    private val nullableKusAutomationOrgRelationshipAdapter: JsonAdapter<KusAutomationOrgRelationship?> =
        moshi.adapter(KusAutomationOrgRelationship::class.java, emptySet(), "org")

    override fun fromJson(reader: JsonReader): KusAutomationMetadataRelationships {
        var org: KusAutomationOrgRelationship? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "org" and -1 for any other name. On -1 the name is not
            // consumed, so the branch must skip the name before it skips the value.
            when (reader.selectName(options)) {
                0 -> org = nullableKusAutomationOrgRelationshipAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return KusAutomationMetadataRelationships(org = org)
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationMetadataRelationships?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("org")
        nullableKusAutomationOrgRelationshipAdapter.toJson(writer, value_.org)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusAutomationMetadataRelationships)"

}
