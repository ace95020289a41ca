/*
 * Converts the sealed Query hierarchy to and from JSON with Gson by adding a "Query" property that
 * names the concrete subtype. write serializes the value as its own subtype, adds that name, and
 * emits the tree. read parses the whole value into a tree, pulls the name out with
 * innerClassTagFromJson, and deserializes into the matching class. The two name maps in the
 * companion must stay exact inverses, or written JSON will not read back.
 */
package com.eldevan.autocomplete

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_autocomplete_Query(private val gson: Gson) : TypeAdapter<Query>() {

    companion object {
        private const val typeTag = "Query"
        /**
         * This map is empty, so every read falls through to the class lookup in namesToClasses.
         */
        private val namesToObjects: Map<String, Query> = mapOf()
        /**
         * Tag names are not always the simple class name: Query.Hotel is stored as "HotelQuery",
         * while Query.Origin is stored as "Origin".
         */
        private val namesToClasses: Map<String, KClass<out Query>> = mapOf("Origin" to Query.Origin::class, "Destination" to Query.Destination::class, "HotelQuery" to Query.Hotel::class, "LodgingQuery" to Query.Lodging::class, "GroundQuery" to Query.Ground::class, "GroundAddressQuery" to Query.GroundAddress::class)
        private val classesToNames: Map<KClass<out Query>, String> = mapOf(Query.Origin::class to "Origin", Query.Destination::class to "Destination", Query.Hotel::class to "HotelQuery", Query.Lodging::class to "LodgingQuery", Query.Ground::class to "GroundQuery", Query.GroundAddress::class to "GroundAddressQuery")
    }

    override fun write(writer: JsonWriter, value: Query?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Each branch serializes against the concrete subtype's class rather than Query, so Gson
        // writes that subtype's fields; a Hotel value becomes its fields plus "Query":
        // "HotelQuery".
        val jsonObject: JsonObject = when (value) {
            is Query.Origin -> gson.toJsonTree(value, Query.Origin::class.java as Type).asJsonObject.apply { addProperty(typeTag, classesToNames[Query.Origin::class]) }
            is Query.Destination -> gson.toJsonTree(value, Query.Destination::class.java as Type).asJsonObject.apply { addProperty(typeTag, classesToNames[Query.Destination::class]) }
            is Query.Hotel -> gson.toJsonTree(value, Query.Hotel::class.java as Type).asJsonObject.apply { addProperty(typeTag, classesToNames[Query.Hotel::class]) }
            is Query.Lodging -> gson.toJsonTree(value, Query.Lodging::class.java as Type).asJsonObject.apply { addProperty(typeTag, classesToNames[Query.Lodging::class]) }
            is Query.Ground -> gson.toJsonTree(value, Query.Ground::class.java as Type).asJsonObject.apply { addProperty(typeTag, classesToNames[Query.Ground::class]) }
            is Query.GroundAddress -> gson.toJsonTree(value, Query.GroundAddress::class.java as Type).asJsonObject.apply { addProperty(typeTag, classesToNames[Query.GroundAddress::class]) }
        }

        // Passing the finished tree to the JsonElement adapter writes it to the stream as one
        // object.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }

    override fun read(reader: JsonReader): Query? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole value is buffered as a tree first, because the tag has to be read before the
        // target class can be chosen.
        val jsonElement: JsonElement = JsonParser.parseReader(reader)
        val className: String = innerClassTagFromJson(typeTag, jsonElement)

        // Lookup order is singleton objects first, then classes; a tag with no match throws
        // JsonParseException naming that tag.
        return namesToObjects[className]
            ?: namesToClasses[className]?.let { gson.fromJson<Query>(jsonElement, it.java as Type) }
            ?: throw JsonParseException("No matching class was found for: $className in Query")
    }
}
