/*
 * Converts between KusAutomationMetadataResponse and a JSON object with "meta", "links" and "data"
 * keys. Three nested adapters are built once in the constructor and do the work for each field.
 * fromJson fills local variables by matching keys against the options table and skips unknown keys
 * before it builds the response. toJson writes the three keys in a fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KusAutomationMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<KusAutomationMetadataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("meta", "links", "data")

    private val nullableKusAutomationMetadataMetaAdapter: JsonAdapter<KusAutomationMetadataMeta?> =
        moshi.adapter(KusAutomationMetadataMeta::class.java, emptySet(), "meta")
    private val nullableKusAutomationMetadataLinksAdapter: JsonAdapter<KusAutomationMetadataLinks?> =
        moshi.adapter(KusAutomationMetadataLinks::class.java, emptySet(), "links")
    /**
     * Built from a parameterized List type so that Moshi supplies a list adapter, which hands each
     * element to the KusAutomationMetadata adapter. A plain List class would lose the element
     * type.
     */
    private val nullableListOfKusAutomationMetadataAdapter: JsonAdapter<List<KusAutomationMetadata>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KusAutomationMetadata::class.java
            ), emptySet(), "data"
        )

    override fun fromJson(reader: JsonReader): KusAutomationMetadataResponse {
        var meta: KusAutomationMetadataMeta? = null
        var links: KusAutomationMetadataLinks? = null
        var data: List<KusAutomationMetadata>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The numbers are positions in options, so reordering the names there means changing
            // these branches to match.
            when (reader.selectName(options)) {
                0 -> meta = nullableKusAutomationMetadataMetaAdapter.fromJson(reader)
                1 -> links = nullableKusAutomationMetadataLinksAdapter.fromJson(reader)
                2 -> data = nullableListOfKusAutomationMetadataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key missing from the input leaves its field null. A key that appears twice keeps the
        // later value.
        return KusAutomationMetadataResponse(
            meta = meta,
            links = links,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationMetadataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null field is written as a JSON null or left out depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("meta")
        nullableKusAutomationMetadataMetaAdapter.toJson(writer, value_.meta)

        writer.name("links")
        nullableKusAutomationMetadataLinksAdapter.toJson(writer, value_.links)

        writer.name("data")
        nullableListOfKusAutomationMetadataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusAutomationMetadataResponse)"

}
