/*
 * Converts Screen.Content values to and from JSON objects that carry the concrete subtype as a
 * string property named "ScreenContent". write serializes the value through Gson as its concrete
 * class and then adds the tag. read parses the whole element into a tree, gets the tag name via
 * innerClassTagFromJson, and hands the tree back to Gson as the class that name maps to. The
 * companion maps are the only link between tag strings and classes, so write and read agree only
 * while both maps list the same pairs.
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

/**
 * The Gson instance passed in does all field-level work; this adapter only chooses the class and
 * adds or reads the tag.
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Content(private val gson: Gson) :
    TypeAdapter<Screen.Content?>() {
    override fun write(out: JsonWriter, value: Screen.Content?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // The when has no else branch, so it compiles only while each subtype of the sealed type
        // has a branch; a new subtype needs a branch here and entries in both companion maps.
        val json: JsonObject = when (value) {
            is Screen.Content.Table -> gson.toJsonTree(
                value,
                Screen.Content.Table::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[Screen.Content.Table::class])
            }

            is Screen.Content.ImageGalleryScreen -> gson.toJsonTree(
                value,
                Screen.Content.ImageGalleryScreen::class.java
            ).asJsonObject.also {
                // Example: an ImageGalleryScreen value gains "ScreenContent": "ImageGallery", and
                // any existing field with that name in the tree is replaced.
                it.addProperty(typeTag, classesToNames[Screen.Content.ImageGalleryScreen::class])
            }

            is Screen.Content.Takeover -> gson.toJsonTree(
                value,
                Screen.Content.Takeover::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[Screen.Content.Takeover::class])
            }

            is Screen.Content.Calendar -> gson.toJsonTree(
                value,
                Screen.Content.Calendar::class.java
            ).asJsonObject.also {
                it.addProperty(typeTag, classesToNames[Screen.Content.Calendar::class])
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    // Resolves the subtype from the tag property: singleton objects first, then classes.
    override fun read(`in`: JsonReader): Screen.Content? {
        // nextNull consumes the null token so the reader moves past it, matching the null that
        // write emits.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)

        // A tag found in neither map, such as "Gallery" instead of "ImageGallery", ends in
        // JsonParseException naming the tag and the property.
        return namesToObjects[name]
            ?: namesToClasses[name]?.let { gson.fromJson(json, it.java) }
            ?: throw JsonParseException("No matching class was found for: $name in $typeTag")
    }

    companion object {
        private val typeTag = "ScreenContent"
        private val namesToClasses: Map<String, KClass<out Screen.Content>> =
            mapOf(
                "Table" to Screen.Content.Table::class,
                "ImageGallery" to Screen.Content.ImageGalleryScreen::class,
                "Takeover" to Screen.Content.Takeover::class,
                "Calendar" to Screen.Content.Calendar::class
            )
        private val classesToNames: Map<KClass<out Screen.Content>, String> =
            mapOf(
                Screen.Content.Table::class to "Table",
                Screen.Content.ImageGalleryScreen::class to "ImageGallery",
                Screen.Content.Takeover::class to "Takeover",
                Screen.Content.Calendar::class to "Calendar"
            )
        private val namesToObjects: Map<String, Screen.Content> =
            mapOf(

            )
    }
}
