/*
 * Gson adapter for the sealed ListEntryPointInfo that marks the subtype with a tag property named
 * "ListEntryPointInfo". write serializes the value as its concrete subclass and adds the tag. read
 * resolves the tag and has Gson build that subclass, which the factory leaves to other adapters.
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
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_air_api_ListEntryPointInfo(
    private val gson: Gson
) : TypeAdapter<ListEntryPointInfo>() {

    /**
     * The maps must agree: a name read through namesToClasses needs the same name in
     * classesToNames, or written values cannot be read back. namesToObjects is empty because
     * BottomCTA is mapped as a class.
     */
    companion object {
        /**
         * What to look for in json to know that we're parsing [ListEntryPointInfo]
         */
        private const val typeTag = "ListEntryPointInfo"

        /**
         * Singleton objects by their [String] name in json.
         */
        private val namesToObjects: Map<String, ListEntryPointInfo> = mapOf(

        )

        /**
         * What [String] value is in json for each sealed inner class of [ListEntryPointInfo]
         */
        private val namesToClasses: Map<String, KClass<out ListEntryPointInfo>> = mapOf(
            "bottomCTA" to ListEntryPointInfo.BottomCTA::class
        )

        private val classesToNames: Map<KClass<out ListEntryPointInfo>, String> =
            mapOf(
                ListEntryPointInfo.BottomCTA::class to "bottomCTA"
            )
    }

    override fun read(`in`: JsonReader): ListEntryPointInfo? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        return JsonParser.parseReader(`in`).let { jsonElement ->
            val className = innerClassTagFromJson(typeTag, jsonElement)
            // Example: tag "bottomCTA" misses the empty namesToObjects and hits namesToClasses, so
            // Gson builds a BottomCTA from the same tree. Any other tag throws JsonParseException.
            namesToObjects[className]
                ?: namesToClasses[className]?.let { clazz ->
                    gson.fromJson(jsonElement, clazz.java)
                }
                ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
        }
    }

    override fun write(out: JsonWriter, value: ListEntryPointInfo?) {
        if (value == null) {
            out.nullValue()
        } else {
            // when is an expression here, so a new subtype fails to compile until it gets a
            // branch. asJsonObject throws IllegalStateException if the subclass serializes to
            // something other than a JSON object.
            val json = when (value) {
                is ListEntryPointInfo.BottomCTA -> gson.toJsonTree(value, ListEntryPointInfo.BottomCTA::class.java).asJsonObject.also { json ->
                    json.addProperty(typeTag, classesToNames[ListEntryPointInfo.BottomCTA::class])
                }
            }

            gson.getAdapter(JsonElement::class.java).write(out, json)
        }
    }
}
