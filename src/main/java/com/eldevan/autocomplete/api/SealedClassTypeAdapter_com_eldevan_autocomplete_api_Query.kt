/*
 * Serializes the Query subclasses with Gson as one JSON object that carries an extra "Query"
 * property naming the subclass, and reads such objects back. On write, the value becomes a tree
 * built from its concrete subclass, the tag from classesToNames is added, and the tree is written
 * out. On read, the tag found by innerClassTagFromJson picks a class from namesToClasses, and Gson
 * then decodes the whole element as that class. The two maps must stay mirror images, and a new
 * subclass needs entries in both maps plus a branch in write.
 */
package com.eldevan.autocomplete.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

/**
 * For internal use only.
 *  SealedClassTypeAdapter for sealed class Query
 */
internal class SealedClassTypeAdapter_com_eldevan_autocomplete_api_Query(
    private val gson: Gson
) : TypeAdapter<Query>() {

    /**
     * A JSON null token is consumed and read as a null Query; any other value is parsed whole into
     * a tree so its tag can be looked up before a class is chosen.
     */
    override fun read(`in`: JsonReader): Query? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val classTag = innerClassTagFromJson(typeTag, jsonElement)

        // namesToObjects is empty, so every tag falls through to namesToClasses: tag "GroundQuery"
        // decodes as Query.Ground, while an unknown tag such as "Ground" throws
        // JsonParseException.
        return namesToObjects[classTag] ?: namesToClasses[classTag]?.let { gson.fromJson<Query>(jsonElement, it.java) }
            ?: throw JsonParseException("No matching class was found for: $classTag in $typeTag")
    }

    override fun write(out: JsonWriter, value: Query?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // asJsonObject fails if a subclass serializes to anything but an object; a Query.Ground
        // value, for example, gains the property "Query": "GroundQuery".
        val jsonElement: JsonObject = when (value) {
            is Query.Destination -> gson.toJsonTree(value, Query.Destination::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Query.Destination::class])
            }
            is Query.Ground -> gson.toJsonTree(value, Query.Ground::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Query.Ground::class])
            }
            is Query.GroundAddress -> gson.toJsonTree(value, Query.GroundAddress::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Query.GroundAddress::class])
            }
            is Query.Hotel -> gson.toJsonTree(value, Query.Hotel::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Query.Hotel::class])
            }
            is Query.Lodging -> gson.toJsonTree(value, Query.Lodging::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Query.Lodging::class])
            }
            is Query.Origin -> gson.toJsonTree(value, Query.Origin::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Query.Origin::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    companion object {
        private val typeTag = "Query"

        private val namesToObjects: Map<String, Query> = mapOf()

        /**
         * Four tags differ from their class names, e.g. Hotel is tagged "HotelQuery"; renaming a
         * tag makes JSON written with the old tag throw on read.
         */
        private val namesToClasses: Map<String, KClass<out Query>> = mapOf(
                "Destination" to Query.Destination::class,
                "GroundQuery" to Query.Ground::class,
                "GroundAddressQuery" to Query.GroundAddress::class,
                "HotelQuery" to Query.Hotel::class,
                "LodgingQuery" to Query.Lodging::class,
                "Origin" to Query.Origin::class,
        )

        private val classesToNames: Map<KClass<out Query>, String> = mapOf(
                Query.Destination::class to "Destination",
                Query.Ground::class to "GroundQuery",
                Query.GroundAddress::class to "GroundAddressQuery",
                Query.Hotel::class to "HotelQuery",
                Query.Lodging::class to "LodgingQuery",
                Query.Origin::class to "Origin",
        )
    }
}
