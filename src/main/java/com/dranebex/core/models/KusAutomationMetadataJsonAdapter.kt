/*
 * Converts a KusAutomationMetadata resource object, with id, type, attributes, relationships and
 * links, between JSON and Kotlin. fromJson reads names in any order and hands attributes and
 * relationships to their own adapters from the same Moshi instance. It collects the values in
 * locals and builds the object only after endObject. Only id is required: a JSON null for it fails
 * at once, while an absent id fails once the whole object has been read. toJson writes all five
 * names in a fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class KusAutomationMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAutomationMetadata>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "attributes",
            "relationships",
            "links"
        )

    /**
     * Requested as a non-null String adapter for id, yet fromJson still guards its result with an
     * elvis check and turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type"
        )

    private val nullableKusAutomationMetadataAttributesAdapter:
        JsonAdapter<KusAutomationMetadataAttributes?> =
        moshi.adapter(
            KusAutomationMetadataAttributes::class.java,
            emptySet(),
            "attributes"
        )

    private val nullableKusAutomationMetadataRelationshipsAdapter:
        JsonAdapter<KusAutomationMetadataRelationships?> =
        moshi.adapter(
            KusAutomationMetadataRelationships::class.java,
            emptySet(),
            "relationships"
        )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "links"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusAutomationMetadata)"
    }

    override fun fromJson(reader: JsonReader): KusAutomationMetadata {
        var id: String? = null
        var type: String? = null
        var attributes: KusAutomationMetadataAttributes? = null
        var relationships: KusAutomationMetadataRelationships? = null
        var links: Map<String, Any?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id throws Util.unexpectedNull immediately, naming the field and the
                // reader's path; for example, {"id": null} fails at $.id.
                0 -> id =
                    stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> attributes = nullableKusAutomationMetadataAttributesAdapter.fromJson(reader)
                3 -> relationships = nullableKusAutomationMetadataRelationshipsAdapter.fromJson(reader)
                // links is read as a generic map rather than through a typed class, so its values
                // come back as plain maps, lists, strings, numbers and booleans.
                4 -> links = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The id check runs only after the loop, so an object that lacks id fails with
        // Util.missingProperty even when every other field parsed.
        return KusAutomationMetadata(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            type = type,
            attributes = attributes,
            relationships = relationships,
            links = links
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationMetadata?) {
        // Non-null contract: nullSafe() is needed to serialize a null KusAutomationMetadata.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        nullableKusAutomationMetadataAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("relationships")
        nullableKusAutomationMetadataRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.name("links")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
