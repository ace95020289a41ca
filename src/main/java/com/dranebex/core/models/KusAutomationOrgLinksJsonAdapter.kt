/*
 * Maps KusAutomationOrgLinks to and from a JSON object with a single "self" string. Reading skips
 * any other keys, and writing outputs only "self".
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAutomationOrgLinksJsonAdapter(moshi: Moshi) : JsonAdapter<KusAutomationOrgLinks>() {

    private val options: JsonReader.Options = JsonReader.Options.of("self")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "self")

    override fun fromJson(reader: JsonReader): KusAutomationOrgLinks {
        var self: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null and a missing "self" key both leave self as null.
                0 -> self = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return KusAutomationOrgLinks(self = self)
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationOrgLinks?) {
        if (value_ == null) {
            // Rejects a null object outright. A nullSafe() wrapper would write a JSON null before
            // this method is ever reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("self")
        nullableStringAdapter.toJson(writer, value_.self)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusAutomationOrgLinks)"

}
