/*
 * Converts KusModel to and from a JSON object with keys type, id, attributes, relationships and
 * links, passing each value to a Moshi adapter for its type. fromJson collects the values in any
 * key order and skips unknown keys. It then builds the model with the plain constructor, or with a
 * constructor found by reflection that fills in id's default value when id never appeared. toJson
 * writes all five keys in a fixed order, and the cached reflective constructor is the only state
 * kept between calls.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusModelJsonAdapter(moshi: Moshi) : JsonAdapter<KusModel>() {
    /**
     * selectName returns these indexes, and the when in fromJson matches them: 0 is type, through
     * 4 for links.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "attributes",
        "relationships",
        "links",
    )

    private val kusModelTypeAdapter: JsonAdapter<KusModelType> =
        moshi.adapter(KusModelType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "attributes")

    private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
        moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> =
        moshi.adapter(KusLinks::class.java, emptySet(), "links")

    /**
     * Volatile so every thread sees the stored constructor; if two threads race, the lookup is
     * only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<KusModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusModel)"

    override fun fromJson(reader: JsonReader): KusModel {
        var type: KusModelType? = null
        var id: String? = null
        var attributes: Any? = null
        var relationships: KusRelationships? = null
        var links: KusLinks? = null
        // All bits start set, and reading id clears bit 1, so a mask of 0xfffffffd means id was
        // present.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; if a key appears twice, its
            // last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = kusModelTypeAdapter.fromJson(reader)
                    if (type == null)
                        throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader)
                    mask = mask.and(0xfffffffd.toInt())
                }
                2 -> {
                    attributes = anyAdapter.fromJson(reader)
                    if (attributes == null)
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                // A JSON null is allowed for relationships and links, unlike type, id and
                // attributes, which throw on null.
                3 -> relationships = nullableKusRelationshipsAdapter.fromJson(reader)
                4 -> links = nullableKusLinksAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: if type, id and attributes are all present, the mask is left at 0xfffffffd and
        // this branch runs; without id the mask stays -1 and the else branch runs. A missing type
        // or attributes throws in both branches.
        if (mask == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return KusModel(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id as String,
                attributes = attributes ?: throw Util.missingProperty("attributes",
                    "attributes",
                    reader),
                relationships = relationships,
                links = links
            )
        } else {
            // This constructor takes an extra Int mask plus a marker; bit 1 set in the mask makes
            // it use the default for id, which is passed here as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef: Constructor<KusModel> = this.constructorRef
                    ?: KusModel::class.java.getDeclaredConstructor(
                KusModelType::class.java,
                String::class.java,
                Any::class.java,
                KusRelationships::class.java,
                KusLinks::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructorRef.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                id,
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                relationships,
                links, mask,
                null
            )
        }
    }

    /**
     * Null relationships or links are still written as names; whether the null value is emitted
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: KusModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        kusModelTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        anyAdapter.toJson(writer, value_.attributes)
        writer.name("relationships")
        nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
