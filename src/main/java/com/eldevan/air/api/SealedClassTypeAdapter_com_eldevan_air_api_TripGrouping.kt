/*
 * Converts TripGrouping values to and from JSON with Gson, marking each object with its subtype
 * name. write serializes the value as its concrete subtype and adds a property keyed by typeTag
 * that holds the name from classesToNames. read buffers the whole value, gets the tag through
 * innerClassTagFromJson and maps it back to a subtype through the companion maps. DateGrouping is
 * the only subtype handled.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_TripGrouping(private val gson: Gson) : TypeAdapter<TripGrouping?>() {

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): TripGrouping? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The value is parsed into a tree first because the tag must be known before a class is
        // chosen; the same tree is then decoded.
        val element = JsonParser.parseReader(`in`)
        val typeString = innerClassTagFromJson(typeTag, element)
        // Singleton subtypes are resolved first, other subtypes are deserialized by their class
        namesToObjects[typeString]?.let { return it }
        namesToClasses[typeString]?.java?.let {
            gson.fromJson<TripGrouping>(element, it)?.let { result -> return result }
        }
        // Reached for any tag that neither map holds, and also when Gson returns null.
        throw JsonParseException("No matching class was found for: $typeString in $typeTag")
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: TripGrouping?) {
        if (value == null) {
            out.nullValue()
        } else {
            val jsonElement: JsonElement = when (value) {
                is TripGrouping.DateGrouping -> {
                    gson.toJsonTree(value, TripGrouping.DateGrouping::class.java).asJsonObject
                        .apply { addProperty(typeTag, classesToNames[TripGrouping.DateGrouping::class]) }
                }
            }
            gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
        }
    }

    companion object {
        private const val typeTag: String = "TripGrouping"
        /**
         * Empty because no TripGrouping singleton is handled, so read always goes on to
         * namesToClasses.
         */
        private val namesToObjects: Map<String, TripGrouping> = mapOf()
        private val namesToClasses: Map<String, KClass<out TripGrouping>> = mapOf("DateGrouping" to TripGrouping.DateGrouping::class)
        private val classesToNames: Map<KClass<out TripGrouping>, String> = mapOf(TripGrouping.DateGrouping::class to "DateGrouping")
    }

}
