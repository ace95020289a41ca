/*
 * Converts UpsellTakeover.Row.Value to and from JSON for Gson, with a string property named by
 * typeTag marking which of two subclasses an object is. The wire names differ from the Kotlin
 * class names: Icon is tagged "RowIcon" and Text is tagged "RowString". Renaming a class therefore
 * leaves the JSON alone, but changing a map string changes it. Reading parses the tree, resolves
 * its name and decodes it as the mapped class, and writing serializes as the concrete class and
 * adds the tag.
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
import com.eldevan.air.api.solutions.AlternativeDrawerPricing.UpsellTakeover
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_solutions_AlternativeDrawerPricing_UpsellTakeover_Row_Value(private val gson: Gson) :
    TypeAdapter<UpsellTakeover.Row.Value>() {

    companion object {
        private const val typeTag = "RowValue"
        private val namesToObjects: Map<String, UpsellTakeover.Row.Value> = mapOf()
        private val namesToClasses: Map<String, KClass<out UpsellTakeover.Row.Value>> = mapOf(
            Pair(first = "RowIcon", second = UpsellTakeover.Row.Value.Icon::class),
            Pair(first = "RowString", second = UpsellTakeover.Row.Value.Text::class),
        )
        private val classesToNames: Map<KClass<out UpsellTakeover.Row.Value>, String> = mapOf(
            Pair(first = UpsellTakeover.Row.Value.Icon::class, second = "RowIcon"),
            Pair(first = UpsellTakeover.Row.Value.Text::class, second = "RowString"),
        )
    }

    override fun read(`in`: JsonReader): UpsellTakeover.Row.Value? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val innerClassName = innerClassTagFromJson(typeTag, jsonElement)

        // An unmapped name throws JsonParseException, so any tag other than "RowIcon" or
        // "RowString" fails the whole parse.
        return namesToObjects[innerClassName]
            ?: namesToClasses[innerClassName]?.let { gson.fromJson<UpsellTakeover.Row.Value>(jsonElement, it.java) }
            ?: throw JsonParseException("No matching class was found for: " + innerClassName + " in " + typeTag)
    }

    override fun write(out: JsonWriter, value: UpsellTakeover.Row.Value?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Each branch adds the tag to the subclass's serialized object, e.g. a Text value gains
        // "RowValue": "RowString". addProperty replaces any field already using that name.
        val jsonObject: JsonObject = when (value) {
            is UpsellTakeover.Row.Value.Icon -> gson.toJsonTree(value, UpsellTakeover.Row.Value.Icon::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[UpsellTakeover.Row.Value.Icon::class])
            }

            is UpsellTakeover.Row.Value.Text -> gson.toJsonTree(value, UpsellTakeover.Row.Value.Text::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[UpsellTakeover.Row.Value.Text::class])
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
