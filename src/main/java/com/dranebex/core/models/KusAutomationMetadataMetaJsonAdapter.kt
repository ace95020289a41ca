/*
 * Converts KusAutomationMetadataMeta to and from a JSON object with pageSize and page integers.
 * Both fields use one nullable Int adapter, unknown names are skipped and absent fields stay null,
 * so an empty object yields two nulls.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class KusAutomationMetadataMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAutomationMetadataMeta>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "pageSize",
            "page"
        )

    /**
     * javaObjectType asks for the boxed Integer so the adapter can return null; a non-integral
     * value such as 2.5 makes the read fail rather than round.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "pageSize"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusAutomationMetadataMeta)"
    }

    override fun fromJson(reader: JsonReader): KusAutomationMetadataMeta {
        var pageSize: Int? = null
        var page: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageSize = nullableIntAdapter.fromJson(reader)
                // For example, {"page": 2, "total": 9} gives page 2 and pageSize null, and total
                // is skipped.
                1 -> page = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAutomationMetadataMeta(
            pageSize = pageSize,
            page = page
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationMetadataMeta?) {
        // Null values are refused here; use nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.endObject()
    }
}
