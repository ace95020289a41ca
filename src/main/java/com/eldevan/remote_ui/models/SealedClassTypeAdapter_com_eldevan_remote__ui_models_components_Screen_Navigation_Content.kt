/*
 * Maps the Screen.Navigation.Content sealed hierarchy to JSON objects tagged with a "Content"
 * property, and maps them back. On write, the value is serialized as its concrete class, the tag
 * string from classesToNames is added, and the tree is streamed out through Gson's JsonElement
 * adapter. On read, a JSON null becomes null; otherwise the element is parsed, its tag name is
 * looked up, and the tree is deserialized as the matching class. Tag strings need not equal class
 * names: ButtonContent is written and read as "Button".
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

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Navigation_Content(private val gson: Gson) :
    TypeAdapter<Screen.Navigation.Content?>() {
    override fun write(out: JsonWriter, value: Screen.Navigation.Content?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Each branch passes the concrete class to toJsonTree, so Gson looks up the adapter for
        // that subtype, not for Screen.Navigation.Content.
        val json: JsonObject = when (value) {
            is Screen.Navigation.Content.Title -> gson.toJsonTree(
                value,
                Screen.Navigation.Content.Title::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.Title::class])
            }

            is Screen.Navigation.Content.TripDetails -> gson.toJsonTree(
                value,
                Screen.Navigation.Content.TripDetails::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.TripDetails::class])
            }

            is Screen.Navigation.Content.ButtonContent -> gson.toJsonTree(
                value,
                Screen.Navigation.Content.ButtonContent::class.java
            ).asJsonObject.also {
                // Example: a ButtonContent value is written as an object with "Content": "Button",
                // and read maps "Button" back to ButtonContent.
                it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.ButtonContent::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    // Resolves the subtype from the tag property: singleton objects first, then classes.
    override fun read(`in`: JsonReader): Screen.Navigation.Content? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // parseReader consumes the whole value from the stream, leaving the reader positioned
        // after it.
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)

        // Lookup is exact, so a tag of "ButtonContent" or "button" is not found and throws
        // JsonParseException.
        return namesToObjects[name]
            ?: namesToClasses[name]?.let { gson.fromJson(json, it.java) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }

    companion object {
        private val typeTag = "Content"
        /**
         * Must stay the inverse of classesToNames: a class listed only there would be written
         * without error but fail on read.
         */
        private val namesToClasses: Map<String, KClass<out Screen.Navigation.Content>> =
            mapOf(
                "Title" to Screen.Navigation.Content.Title::class,
                "TripDetails" to Screen.Navigation.Content.TripDetails::class,
                "Button" to Screen.Navigation.Content.ButtonContent::class
            )
        private val classesToNames: Map<KClass<out Screen.Navigation.Content>, String> =
            mapOf(
                Screen.Navigation.Content.Title::class to "Title",
                Screen.Navigation.Content.TripDetails::class to "TripDetails",
                Screen.Navigation.Content.ButtonContent::class to "Button"
            )
        private val namesToObjects: Map<String, Screen.Navigation.Content> =
            mapOf(

            )
    }
}
