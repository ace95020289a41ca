/*
 * Converts the Region sealed class to and from JSON, choosing between City and Airport by a
 * "Region" tag property. Reading parses the value into a tree, gets the tag name through
 * innerClassTagFromJson and deserializes the matching class. There is no Unknown subclass, so an
 * unmatched tag throws JsonParseException. Writing serializes the subclass and adds its tag name,
 * which read maps back to the same class.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.api.data.Region
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_api_data_Region(
    private val gson: Gson
) : TypeAdapter<Region>() {

    override fun read(`in`: JsonReader): Region? {
        if (`in`.peek() == JsonToken.NULL) {
            return `in`.nextNull().let { null }
        }
        
        val jsonElement = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, jsonElement)
        val obj = namesToObjects[name]
        if (obj != null) {
            return obj
        }
        
        val clazz = namesToClasses[name]
        if (clazz != null) {
            val item = gson.fromJson<Region>(jsonElement, clazz.java)
            if (item != null) {
                return item
            }
        }
        
        // The message names both the tag found and the property, e.g. "No matching class was found
        // for: Town in Region".
        throw JsonParseException("No matching class was found for: $name in $typeTag")
    }
    
    override fun write(out: JsonWriter, `object`: Region?) {
        if (`object` == null) {
            out.nullValue()
            return
        }
        // The when is exhaustive over the sealed class, so a new Region subclass stops this
        // compiling until it gets a branch. It also needs entries in both maps, which nothing
        // enforces.
        val jsonElement = when (`object`) {
            is Region.City -> {
                gson.toJsonTree(`object`, Region.City::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Region.City::class])
                }
            }
            is Region.Airport -> {
                gson.toJsonTree(`object`, Region.Airport::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Region.Airport::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }
    

    
    companion object {
        private const val typeTag = "Region"

        private val namesToObjects = mapOf<String, Region>(
        )
        
        /**
         * This map and classesToNames must stay inverse to each other so a written tag reads back
         * to the same class.
         */
        private val namesToClasses = mapOf<String, KClass<out Region>>(
            "Airport" to Region.Airport::class,
            "City" to Region.City::class
        )
        
        private val classesToNames = mapOf<KClass<out Region>, String>(
            Region.Airport::class to "Airport",
            Region.City::class to "City"
        )
    }
}
