/*
 * Serializes StorefrontAction subtypes through Gson, tagging each JSON object with a
 * "StorefrontAction" property that names the concrete subtype. Writing serializes the value as its
 * own subtype class, adds the tag and writes the tree. Reading parses the whole element, gets the
 * tag name from innerClassTagFromJson with that key, and deserializes the same element as the
 * mapped class. The name maps must stay in step with each other and with the branches in write.
 */
package com.eldevan.progmerch

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_progmerch_StorefrontAction(@JvmField val gson: Gson) : TypeAdapter<StorefrontAction?>() {

    companion object {
        /**
         * Empty, so no tag resolves to a prebuilt instance and every tag goes through
         * namesToClasses.
         */
        @JvmField
        val namesToObjects: Map<String, StorefrontAction> = mapOf()

        @JvmField
        val namesToClasses = mapOf<String, KClass<out StorefrontAction>>(
            "Start" to StorefrontAction.Start::class,
            "StartWithSoonestUserItinerary" to StorefrontAction.StartWithSoonestUserItinerary::class
        )

        @JvmField
        val classesToNames = mapOf<KClass<out StorefrontAction>, String>(
            StorefrontAction.Start::class to "Start",
            StorefrontAction.StartWithSoonestUserItinerary::class to "StartWithSoonestUserItinerary"
        )
    }

    override fun read(`in`: JsonReader): StorefrontAction? {
        // A JSON null is consumed and returned as null instead of reaching the tag lookup.
        return if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            val jsonElement = JsonParser.parseReader(`in`)
            val objectName = innerClassTagFromJson("StorefrontAction", jsonElement)

            // For example, the tag "Start" misses namesToObjects, maps to StorefrontAction.Start,
            // and Gson parses the same element, tag included, as that class; an unknown tag
            // throws.
            namesToObjects[objectName] ?: namesToClasses[objectName]?.java
                ?.let { gson.fromJson(jsonElement, it) }
            ?: throw JsonParseException("No matching class was found for: $objectName in StorefrontAction")
        }
    }

    override fun write(out: JsonWriter, value: StorefrontAction?) {
        if (value == null) {
            out.nullValue()
        } else {
            if (value is StorefrontAction.Start) {
                val valueObject = gson.toJsonTree(value, StorefrontAction.Start::class.java).asJsonObject
                valueObject.addProperty("StorefrontAction", classesToNames[StorefrontAction.Start::class])
                gson.getAdapter(JsonElement::class.java).write(out, valueObject)
            } else if (value is StorefrontAction.StartWithSoonestUserItinerary) {
                val valueObject = gson.toJsonTree(value, StorefrontAction.StartWithSoonestUserItinerary::class.java).asJsonObject
                valueObject.addProperty("StorefrontAction", classesToNames[StorefrontAction.StartWithSoonestUserItinerary::class])
                gson.getAdapter(JsonElement::class.java).write(out, valueObject)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
