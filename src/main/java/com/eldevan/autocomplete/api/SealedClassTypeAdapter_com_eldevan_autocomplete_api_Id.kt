/*
 * Reads and writes Id values as JSON objects carrying an "Id" string tag that names the subclass.
 * read parses the whole element, takes the tag, and has Gson decode the object as the named
 * subclass. write serializes the subclass to a tree and adds the tag. An unrecognised tag becomes
 * Id.Unknown holding the raw JSON, and write emits that JSON back unchanged, so unknown ids
 * survive a round trip.
 */
package com.eldevan.autocomplete.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_autocomplete_api_Id(private val gson: Gson) : TypeAdapter<Id>() {
    companion object {
        private const val typeTag = "Id"
        /**
         * Id has no singleton cases, so this lookup never matches.
         */
        private val namesToObjects = mapOf<String, Id>()
        private val namesToClasses = mapOf<String, KClass<out Id>>(
            "Flight" to Id.Flight::class,
            "Grounds" to Id.Grounds::class,
            "Lodgings" to Id.Lodgings::class)
        private val classesToNames = mapOf<KClass<out Id>, String>(
            Id.Flight::class to "Flight",
            Id.Grounds::class to "Grounds",
            Id.Lodgings::class to "Lodgings")
    }
    override fun read(`in`: JsonReader): Id? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, json)
        namesToObjects.get(tag)?.also { return it }
        // Delegates with the concrete subclass; a null result falls through to Unknown.
        namesToClasses.get(tag)?.also { gson.fromJson(json, it.java)?.also { v -> return v } }
        return Id.Unknown(json)
    }
    override fun write(out: JsonWriter, value: Id?) {
        if (value == null) { out.nullValue(); return }
        gson.getAdapter(JsonElement::class.java).write(out, when (value) {
            is Id.Flight -> gson.toJsonTree(value, Id.Flight::class.java).asJsonObject.apply { addProperty("Id", classesToNames[Id.Flight::class]) }
            is Id.Grounds -> gson.toJsonTree(value, Id.Grounds::class.java).asJsonObject.apply { addProperty("Id", classesToNames[Id.Grounds::class]) }
            is Id.Lodgings -> gson.toJsonTree(value, Id.Lodgings::class.java).asJsonObject.apply { addProperty("Id", classesToNames[Id.Lodgings::class]) }
            is Id.Unknown -> value.value
        })
    }

}
