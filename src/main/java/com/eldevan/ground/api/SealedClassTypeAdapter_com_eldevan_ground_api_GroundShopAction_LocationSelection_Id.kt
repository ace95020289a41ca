/*
 * Serializes the sealed Id type to JSON objects that carry a string tag under the key "Id", and
 * reads them back by that tag. Writing turns the concrete subtype into a JSON tree and adds the
 * tag. Reading parses a tree, takes the tag name and looks it up first among singleton objects,
 * then among subclasses. The two companion maps must stay in step, or tags that were written
 * cannot be read back.
 */
package com.eldevan.ground.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.ground.api.GroundShopAction.LocationSelection.Id
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_ground_api_GroundShopAction_LocationSelection_Id(private val gson: Gson) : TypeAdapter<Id>() {
    override fun write(out: JsonWriter, value: Id?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // For example, an Id.Grounds value becomes its own fields plus "Id": "Grounds";
        // asJsonObject throws if a subtype does not serialize to a JSON object.
        val obj = when (value) {
            is Id.Flight -> gson.toJsonTree(value, Id.Flight::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Id.Flight::class])
            }
            is Id.Grounds -> gson.toJsonTree(value, Id.Grounds::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Id.Grounds::class])
            }
            is Id.Location -> gson.toJsonTree(value, Id.Location::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Id.Location::class])
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, obj)
    }

    override fun read(`in`: JsonReader): Id? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)

        // The object map is empty, so every name falls through to the class lookup.
        namesToObjects[name]?.let {
            return it
        }

        namesToClasses[name]?.let {
            val t = gson.fromJson(json, it.java)
            if (t != null) {
                return t
            }
        }
        // Reached when the tag is unknown or when Gson yields null for the matched class.
        throw JsonParseException("No matching class was found for: $name in $typeTag")
    }

    companion object {
        private const val typeTag = "Id"
        private val namesToObjects: Map<String, Id> = emptyMap()
        private val namesToClasses: Map<String, KClass<out Id>> = mapOf(
            "Flight" to Id.Flight::class,
            "Grounds" to Id.Grounds::class,
            "Location" to Id.Location::class,
        )
        private val classesToNames: Map<KClass<out Id>, String> = mapOf(
            Id.Flight::class to "Flight",
            Id.Grounds::class to "Grounds",
            Id.Location::class to "Location",
        )
    }
}
