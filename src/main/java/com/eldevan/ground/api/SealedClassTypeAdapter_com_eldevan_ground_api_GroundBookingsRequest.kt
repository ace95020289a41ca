/*
 * Converts GroundBookingsRequest values to and from JSON objects that carry a string property
 * "AppBookingsRequest" naming the subtype. On write, the value is serialized through Gson and the
 * tag is added. On read, the whole value is parsed, and its tag is looked up first among singleton
 * objects and then among subtype classes.
 */
package com.eldevan.ground.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Reads and writes [GroundBookingsRequest] subtypes, marking each with a type tag property.
 */
class SealedClassTypeAdapter_com_eldevan_ground_api_GroundBookingsRequest(
    private val gson: Gson
) : TypeAdapter<GroundBookingsRequest?>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: GroundBookingsRequest?) {
        // A null request is written as JSON null, with no tag.
        if (value == null) {
            out.nullValue()
            return
        }
        val tree: JsonObject
        when (value) {
            is GroundBookingsRequest.Upcoming -> {
                // Upcoming is serialized by Gson as its own class, and the resulting object then
                // gains "AppBookingsRequest":"Upcoming".
                tree = gson.toJsonTree(
                    value, GroundBookingsRequest.Upcoming::class.java
                ).asJsonObject
                tree.addProperty(
                    typeTag,
                    classesToNames[GroundBookingsRequest.Upcoming::class]
                )
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, tree)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): GroundBookingsRequest? {
        // A JSON null is consumed, which keeps the reader in step, and maps to a null request.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        // Throws JsonParseException when the tag is missing or is not a string.
        val type = innerClassTagFromJson(typeTag, json)
        // Tag "Upcoming" returns the existing singleton without reading any other fields.
        namesToObjects[type]?.let { return it }
        // This map is empty, so only names in namesToObjects can decode, and any other tag reaches
        // the exception.
        namesToClasses[type]?.let {
            gson.fromJson(json, it.java)?.let { deserialized -> return deserialized }
        }

        throw JsonParseException("No matching class was found for: $type in $typeTag")
    }

    companion object {
        private const val typeTag = "AppBookingsRequest"
        private val namesToObjects = mapOf(
            "Upcoming" to GroundBookingsRequest.Upcoming
        )
        private val namesToClasses = mapOf<String, KClass<out GroundBookingsRequest>>(
        )
        private val classesToNames = mapOf<KClass<out GroundBookingsRequest>, String>(
            GroundBookingsRequest.Upcoming::class to "Upcoming",
        )
    }
}
