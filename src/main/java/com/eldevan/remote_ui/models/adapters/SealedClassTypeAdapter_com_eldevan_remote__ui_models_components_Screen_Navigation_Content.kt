/*
 * Converts Screen.Navigation.Content values to and from JSON objects that carry a string
 * discriminator under the property named by typeTag. Writing serializes a value as its concrete
 * subclass and then adds that subclass's short name from classesToNames. Reading parses the
 * element into a tree, takes the tag, and resolves it through namesToObjects and then
 * namesToClasses to choose the class Gson deserializes into. The two companion maps must stay
 * inverse so that anything written reads back as the same subclass.
 */
package com.eldevan.remote_ui.models.adapters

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
 * Keeps no state besides the Gson instance it delegates subclass fields and tree output to.
 */
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Navigation_Content(private val gson: Gson) : TypeAdapter<Screen.Navigation.Content>() {
    override fun read(reader: JsonReader): Screen.Navigation.Content? {
        // A JSON null is consumed and returned as a Kotlin null, so the tag lookup never sees it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole element is parsed into a tree first so the tag can be read from it and the
        // same tree reused for deserializing the subclass.
        val jsonElement = JsonParser.parseReader(reader)
        val type = innerClassTagFromJson(typeTag, jsonElement)
        // A name in namesToObjects returns that stored instance without deserializing, and this
        // lookup takes priority over namesToClasses.
        namesToObjects[type]?.let { return it }
        namesToClasses[type]?.let {
            // The tree, tag property included, is deserialized as the matched subclass; a null
            // result falls through to the exception below.
            gson.fromJson<Screen.Navigation.Content>(jsonElement, it.java)?.let { value -> return value }
        }
        // Reached for a tag found in neither map, for example "Foo" under "Content".
        throw JsonParseException("No matching class was found for: $type in " + typeTag)
    }

    override fun write(writer: JsonWriter, obj: Screen.Navigation.Content?) {
        if (obj == null) {
            writer.nullValue()
            return
        }
        // The when has no else branch, so it compiles only while these branches cover every
        // subtype; a new subtype needs a branch here plus entries in both companion maps.
        val jsonObj: JsonObject = when (obj) {
            is Screen.Navigation.Content.ButtonContent -> {
                // Serializing with the concrete class records its own fields, and addProperty then
                // adds or replaces the tag, so a Title comes out as its fields plus "Content":
                // "Title"; asJsonObject throws IllegalStateException if a subclass serializes to
                // something other than an object.
                gson.toJsonTree(obj, Screen.Navigation.Content.ButtonContent::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.ButtonContent::class])
                }
            }
            is Screen.Navigation.Content.LayoutContent -> {
                gson.toJsonTree(obj, Screen.Navigation.Content.LayoutContent::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.LayoutContent::class])
                }
            }
            is Screen.Navigation.Content.Specialize -> {
                gson.toJsonTree(obj, Screen.Navigation.Content.Specialize::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.Specialize::class])
                }
            }
            is Screen.Navigation.Content.SplitTiles -> {
                gson.toJsonTree(obj, Screen.Navigation.Content.SplitTiles::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.SplitTiles::class])
                }
            }
            is Screen.Navigation.Content.Title -> {
                gson.toJsonTree(obj, Screen.Navigation.Content.Title::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.Title::class])
                }
            }
            is Screen.Navigation.Content.TitleWithSubtitle -> {
                gson.toJsonTree(obj, Screen.Navigation.Content.TitleWithSubtitle::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.TitleWithSubtitle::class])
                }
            }
            is Screen.Navigation.Content.TripDetails -> {
                gson.toJsonTree(obj, Screen.Navigation.Content.TripDetails::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.TripDetails::class])
                }
            }
            is Screen.Navigation.Content.TwoTitleWithSubtitle -> {
                gson.toJsonTree(obj, Screen.Navigation.Content.TwoTitleWithSubtitle::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Content.TwoTitleWithSubtitle::class])
                }
            }
        }
        // The finished tree goes through Gson's JsonElement adapter onto the writer the caller
        // supplied.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObj)
    }

    companion object {
        private const val typeTag = "Content"
        private val namesToObjects: Map<String, Screen.Navigation.Content> = mapOf()
        /**
         * Short names differ from class names in two entries: "Button" reads as ButtonContent and
         * "Layout" as LayoutContent.
         */
        private val namesToClasses: Map<String, KClass<out Screen.Navigation.Content>> = mapOf(
            "Button" to Screen.Navigation.Content.ButtonContent::class,
            "Layout" to Screen.Navigation.Content.LayoutContent::class,
            "Specialize" to Screen.Navigation.Content.Specialize::class,
            "SplitTiles" to Screen.Navigation.Content.SplitTiles::class,
            "Title" to Screen.Navigation.Content.Title::class,
            "TitleWithSubtitle" to Screen.Navigation.Content.TitleWithSubtitle::class,
            "TripDetails" to Screen.Navigation.Content.TripDetails::class,
            "TwoTitleWithSubtitle" to Screen.Navigation.Content.TwoTitleWithSubtitle::class
        )

        private val classesToNames: Map<KClass<out Screen.Navigation.Content>, String> = mapOf(
            Screen.Navigation.Content.ButtonContent::class to "Button",
            Screen.Navigation.Content.LayoutContent::class to "Layout",
            Screen.Navigation.Content.Specialize::class to "Specialize",
            Screen.Navigation.Content.SplitTiles::class to "SplitTiles",
            Screen.Navigation.Content.Title::class to "Title",
            Screen.Navigation.Content.TitleWithSubtitle::class to "TitleWithSubtitle",
            Screen.Navigation.Content.TripDetails::class to "TripDetails",
            Screen.Navigation.Content.TwoTitleWithSubtitle::class to "TwoTitleWithSubtitle"
        )
    }
}
