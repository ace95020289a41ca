/*
 * Serializes Calendar.Selection values as JSON objects with a "Selection" property whose value,
 * "Day" or "Range", names the subtype, and rebuilds them by reading that property back. write lets
 * Gson build a tree for the concrete class and adds the tag before streaming the tree out. read
 * buffers the full element so the tag can be found wherever it sits in the object, then
 * deserializes that same tree as the mapped class.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Screen
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content_Calendar_Selection(private val gson: Gson) :
    TypeAdapter<Screen.Content.Calendar.Selection?>() {
    override fun write(out: JsonWriter, value: Screen.Content.Calendar.Selection?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // asJsonObject throws if a subtype serializes to something other than a JSON object, so
        // each subtype must produce an object for the tag to be added.
        val json: JsonObject = when (value) {
            is Screen.Content.Calendar.Selection.Day -> gson.toJsonTree(
                value,
                Screen.Content.Calendar.Selection.Day::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[Screen.Content.Calendar.Selection.Day::class])
            }

            is Screen.Content.Calendar.Selection.Range -> gson.toJsonTree(
                value,
                Screen.Content.Calendar.Selection.Range::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[Screen.Content.Calendar.Selection.Range::class])
            }
        }

        // The finished tree is written through Gson's JsonElement adapter, so the output is one
        // object holding the subtype's fields plus the tag.
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    // Resolves the subtype from the tag property: singleton objects first, then classes.
    override fun read(`in`: JsonReader): Screen.Content.Calendar.Selection? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Reads the entire element, not just the tag, because the same tree is passed to
        // gson.fromJson afterwards.
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)

        return namesToObjects[name]
            ?: namesToClasses[name]?.let { gson.fromJson(json, it.java) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }

    companion object {
        /**
         * Property name checked on read and written on write; JSON written under any other name
         * would no longer be read.
         */
        private val typeTag = "Selection"
        private val namesToClasses: Map<String, KClass<out Screen.Content.Calendar.Selection>> =
            mapOf(
                "Day" to Screen.Content.Calendar.Selection.Day::class,
                "Range" to Screen.Content.Calendar.Selection.Range::class
            )
        private val classesToNames: Map<KClass<out Screen.Content.Calendar.Selection>, String> =
            mapOf(
                Screen.Content.Calendar.Selection.Day::class to "Day",
                Screen.Content.Calendar.Selection.Range::class to "Range"
            )
        /**
         * Holds no entries, so read always falls through to namesToClasses.
         */
        private val namesToObjects: Map<String, Screen.Content.Calendar.Selection> =
            mapOf(

            )
    }
}
