/*
 * Converts the sealed Id type to and from JSON by adding an "Id" property that names the subtype
 * next to that subtype's own fields. On reading, the name is looked up in the companion maps.
 * Flight and Lodgings round-trip by name, while any other string tag becomes Id.Unknown.
 * Id.Unknown keeps the whole raw object and writes it back unchanged.
 */
package com.eldevan.autocomplete

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_autocomplete_Id(private val gson: Gson): TypeAdapter<Id?>() {
    override fun write(out: JsonWriter, value: Id?) {
        when(value) {
            null -> out.nullValue()
            is Id.Flight -> gson.getAdapter(JsonElement::class.java).write(out, gson.toJsonTree(value,Id.Flight::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Id.Flight::class])
            })
            is Id.Lodgings -> gson.getAdapter(JsonElement::class.java).write(out, gson.toJsonTree(value,Id.Lodgings::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Id.Lodgings::class])
            })
            is Id.Unknown -> gson.getAdapter(JsonElement::class.java).write(out, value.value)
        }
    }

    override fun read(`in`: JsonReader): Id? {
        // The literal null is consumed so the reader moves past it before returning.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val innerClassJson = JsonParser.parseReader(`in`)
        val innerClassName = innerClassTagFromJson(typeTag, innerClassJson)
        // namesToObjects is empty, so lookup falls through to the class map. A tag such as "Hotel"
        // yields Id.Unknown wrapping the whole object instead of failing.
        return namesToObjects[innerClassName]
                ?: (namesToClasses[innerClassName]?.java?.let { gson.fromJson(innerClassJson, it) }
                ?: Id.Unknown(innerClassJson))
    }

    companion object {
        private const val typeTag = "Id"
        private val namesToObjects: Map<String, Id> = mapOf(
        )

        private val namesToClasses: Map<String, KClass<out Id>> = mapOf(
            "Flight" to Id.Flight::class,
            "Lodgings" to Id.Lodgings::class
        )

        private val classesToNames: Map<KClass<out Id>, String> = mapOf(
            Id.Flight::class to "Flight",
        Id.Lodgings::class to "Lodgings"
        )
    }
}
