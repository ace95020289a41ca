/*
 * Reads and writes EntryPointInfo through Gson using a tag field named EntryPointInfo inside the
 * JSON object. Reading checks singleton objects first, then subclasses decoded by Gson. Writing
 * serializes the runtime class to a tree, then adds the tag. The name maps and typeTag must agree
 * for values to round-trip.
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

/** @see AirSealedClassTypeAdapterFactory */
class SealedClassTypeAdapter_com_eldevan_air_api_EntryPointInfo(private val gson: Gson) : TypeAdapter<EntryPointInfo?>() {
    override fun read(`in`: JsonReader): EntryPointInfo? = when {
        `in`.peek() == JsonToken.NULL -> { `in`.nextNull(); null }
        else -> {
            // The whole value is buffered as a tree because the tag may appear after other fields.
            val asJsonElement = JsonParser.parseReader(`in`)
            val classTag = innerClassTagFromJson(typeTag = typeTag, asJsonElement = asJsonElement)
            // namesToObjects is empty, so a tag of "list" falls through to namesToClasses and
            // decodes as EntryPointInfo.List; an unknown tag throws.
            namesToObjects[classTag]
                ?: namesToClasses[classTag]?.let { gson.fromJson(asJsonElement, it.java) }
                ?: throw JsonParseException("No matching class was found for: $classTag in $typeTag")
        }
    }

    override fun write(out: JsonWriter, value: EntryPointInfo?) {
        when (value) {
            null -> out.nullValue()
            else -> gson.getAdapter(JsonElement::class.java).write(out, gson.toJsonTree(value, value::class.java).asJsonObject.also {
                // Only the List subclass gets a tag added here.
                when (value) {
                    is EntryPointInfo.List -> it.addProperty(typeTag, classesToNames[EntryPointInfo.List::class])
                }
            })
        }
    }

    companion object {
        private const val typeTag = "EntryPointInfo"
        private val namesToObjects = mapOf<String, EntryPointInfo>()
        private val namesToClasses: Map<String, KClass<out EntryPointInfo>> = mapOf(
            "list" to EntryPointInfo.List::class
        )
        private val classesToNames = mapOf(
            EntryPointInfo.List::class to "list"
        )
    }
}
