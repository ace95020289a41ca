/*
 * Reads and writes KusListRelationship as a JSON object with an optional links object and a
 * required data array, each handled by an adapter that Moshi supplies. fromJson rejects a data
 * value of JSON null at once, but it reports an absent data key only after the whole object has
 * been read. toJson writes links and then data.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class KusListRelationshipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusListRelationship>() {
    private val options: JsonReader.Options = JsonReader.Options.of("links", "data")
    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> =
        moshi.adapter(KusLinks::class.java, emptySet(), "links")
    /**
     * Built from a parameterized List type so that each element goes through the
     * KusRelationshipData adapter.
     */
    private val listOfKusRelationshipDataAdapter: JsonAdapter<List<KusRelationshipData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KusRelationshipData::class.java
            ), emptySet(), "data"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KusListRelationship)"

    override fun fromJson(reader: JsonReader): KusListRelationship {
        reader.beginObject()
        var links: KusLinks? = null
        var data: List<KusRelationshipData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> links = nullableKusLinksAdapter.fromJson(reader)
                // A data key holding JSON null fails here, while links accepts null; if the data
                // key appears more than once, the last value wins.
                1 -> data = listOfKusRelationshipDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data is still null here, the key never appeared, so for example {"links":{}} throws a
        // missing-property error.
        return KusListRelationship(
            links,
            data ?: throw Util.missingProperty(
                "data_",
                "data",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, relationship: KusListRelationship?) {
        if (relationship == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, relationship.links)
        writer.name("data")
        listOfKusRelationshipDataAdapter.toJson(writer, relationship.data)
        writer.endObject()
    }
}
