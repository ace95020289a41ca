/*
 * Reads and writes LocationQuery values as JSON objects tagged with a "LocationQuery" string that
 * names the case. read resolves singleton cases straight from the tag and has Gson decode data
 * cases as the named subclass; any other tag fails. write serializes the value and adds its tag,
 * so Empty gains a "LocationQuery":"Empty" property.
 */
package com.eldevan.autocomplete.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_autocomplete_api_LocationQuery(private val gson: Gson) : TypeAdapter<LocationQuery>() {
    companion object {
        private const val typeTag = "LocationQuery"
        /**
         * Object cases map to their instances, so reading returns the same singleton that write
         * was given.
         */
        private val namesToObjects = mapOf<String, LocationQuery>(
            "Empty" to LocationQuery.Empty,
            "LodgingFeaturedMarkets" to LocationQuery.LodgingFeaturedMarkets)
        private val namesToClasses = mapOf<String, KClass<out LocationQuery>>(
            "Coordinate" to LocationQuery.Coordinate::class,
            "Label" to LocationQuery.Label::class)
        /**
         * Lists all four cases, objects included, because write tags every one of them.
         */
        private val classesToNames = mapOf<KClass<out LocationQuery>, String>(
            LocationQuery.Coordinate::class to "Coordinate",
            LocationQuery.Empty::class to "Empty",
            LocationQuery.Label::class to "Label",
            LocationQuery.LodgingFeaturedMarkets::class to "LodgingFeaturedMarkets")
    }
    override fun read(`in`: JsonReader): LocationQuery? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole element is parsed up front so the tag can be read from anywhere in the object,
        // and the same tree is reused for delegation.
        val json = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, json)
        namesToObjects.get(tag)?.also { return it }
        namesToClasses.get(tag)?.also { gson.fromJson(json, it.java)?.also { v -> return v } }
        // Unlike the Id adapter there is no fallback case, so an unknown tag or a null delegate
        // result aborts parsing.
        throw JsonParseException("No matching class was found for: $tag in LocationQuery")
    }
    override fun write(out: JsonWriter, value: LocationQuery?) {
        if (value == null) { out.nullValue(); return }
        gson.getAdapter(JsonElement::class.java).write(out, when (value) {
            is LocationQuery.Coordinate -> gson.toJsonTree(value, LocationQuery.Coordinate::class.java).asJsonObject.apply { addProperty("LocationQuery", classesToNames[LocationQuery.Coordinate::class]) }
            is LocationQuery.Empty -> gson.toJsonTree(value, LocationQuery.Empty::class.java).asJsonObject.apply { addProperty("LocationQuery", classesToNames[LocationQuery.Empty::class]) }
            is LocationQuery.Label -> gson.toJsonTree(value, LocationQuery.Label::class.java).asJsonObject.apply { addProperty("LocationQuery", classesToNames[LocationQuery.Label::class]) }
            is LocationQuery.LodgingFeaturedMarkets -> gson.toJsonTree(value, LocationQuery.LodgingFeaturedMarkets::class.java).asJsonObject.apply { addProperty("LocationQuery", classesToNames[LocationQuery.LodgingFeaturedMarkets::class]) }
        })
    }

}
