/*
 * Converts FlightOption values to and from JSON, recording which subclass a value is in a property
 * named by typeTag. read loads the whole value as a tree, takes the tag from it and maps that tag
 * to a subclass through the companion maps. write serializes the concrete subclass and then adds
 * the tag. classesToNames is built by inverting namesToClasses, so the names written are the ones
 * read back.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.solutions.FlightOption
import java.lang.reflect.Type
import kotlin.reflect.KClass

@Suppress("UNUSED_EXPRESSION", "RedundantSuppression", "RedundantNullableReturnType")
class SealedClassTypeAdapter_com_eldevan_air_api_solutions_FlightOption(private val gson: Gson) :
    TypeAdapter<FlightOption>() {
    override fun read(`in`: JsonReader): FlightOption? {
        // A JSON null is consumed with nextNull so the reader moves past it, and it becomes a null
        // result.
        val token = `in`.peek()
        if (token == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        // The value is parsed into a tree first because the tag must be known before the target
        // class can be chosen.
        val jsonElement = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, jsonElement)

        // Singletons are tried before classes. For tag "TripOption" the object map misses, the
        // class map yields TripOption, and Gson decodes the same tree as that class. Any tag found
        // in neither map throws JsonParseException.
        return namesToObjects[tag] ?: namesToClasses[tag]?.let { gson.fromJson<FlightOption>(jsonElement, it.java as Type) }
        ?: throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(out: JsonWriter, value: FlightOption?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val obj: JsonObject = when (value) {
            is FlightOption.SliceOption -> gson.toJsonTree(value, FlightOption.SliceOption::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[FlightOption.SliceOption::class])
            }

            is FlightOption.TripOption -> gson.toJsonTree(value, FlightOption.TripOption::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[FlightOption.TripOption::class])
            }
        }

        // The tagged tree is streamed into the writer through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, obj)
    }

    companion object {
        private const val typeTag = "FlightOption"
        private val namesToObjects: Map<String, FlightOption> = mapOf<String, FlightOption>()
        private val namesToClasses: Map<String, KClass<out FlightOption>> =
            mapOf<String, KClass<out FlightOption>>("SliceOption" to FlightOption.SliceOption::class,
                "TripOption" to FlightOption.TripOption::class)
        private val classesToNames = namesToClasses.entries.associate { (k, v) -> v to k }
    }
}
