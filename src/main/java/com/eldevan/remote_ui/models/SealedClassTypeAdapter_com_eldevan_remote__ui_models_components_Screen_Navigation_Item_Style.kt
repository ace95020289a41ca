/*
 * Converts Screen.Navigation.Item.Style values to JSON objects tagged under "Style" with a
 * lowercase subtype name, and converts them back. Writing serializes the value as its concrete
 * class and adds the tag. Reading parses the element into a tree, resolves the tag through the
 * companion maps, and lets Gson build the matched class from the same tree. Null is written and
 * read as a JSON null on both sides.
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

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Navigation_Item_Style(private val gson: Gson) :
    TypeAdapter<Screen.Navigation.Item.Style?>() {
    override fun write(out: JsonWriter, value: Screen.Navigation.Item.Style?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val json: JsonObject = when (value) {
            is Screen.Navigation.Item.Style.Title -> gson.toJsonTree(
                value,
                Screen.Navigation.Item.Style.Title::class.java
            ).asJsonObject.also {
                // Adds "Style": "title" for a Title value; the lowercase string comes from
                // classesToNames, not from the class name.
                it.addProperty(typeTag, classesToNames[Screen.Navigation.Item.Style.Title::class])
            }

            is Screen.Navigation.Item.Style.Image -> gson.toJsonTree(
                value,
                Screen.Navigation.Item.Style.Image::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[Screen.Navigation.Item.Style.Image::class])
            }
        }

        // Each call emits exactly one JSON value, either null or this tagged object.
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    // Resolves the subtype from the tag property: singleton objects first, then classes.
    override fun read(`in`: JsonReader): Screen.Navigation.Item.Style? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        // innerClassTagFromJson receives the property name "Style" and the parsed tree; its result
        // is the key for both map lookups below.
        val name = innerClassTagFromJson(typeTag, json)

        return namesToObjects[name]
            ?: namesToClasses[name]?.let { gson.fromJson(json, it.java) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }

    companion object {
        private val typeTag = "Style"
        /**
         * Keys are lowercase and map lookups are case sensitive, so "Title" in the JSON finds no
         * class and read throws.
         */
        private val namesToClasses: Map<String, KClass<out Screen.Navigation.Item.Style>> =
            mapOf(
                "title" to Screen.Navigation.Item.Style.Title::class,
                "image" to Screen.Navigation.Item.Style.Image::class
            )
        private val classesToNames: Map<KClass<out Screen.Navigation.Item.Style>, String> =
            mapOf(
                Screen.Navigation.Item.Style.Title::class to "title",
                Screen.Navigation.Item.Style.Image::class to "image"
            )
        private val namesToObjects: Map<String, Screen.Navigation.Item.Style> =
            mapOf(

            )
    }
}
