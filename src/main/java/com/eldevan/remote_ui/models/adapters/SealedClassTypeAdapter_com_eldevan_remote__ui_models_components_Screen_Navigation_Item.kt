/*
 * Reads and writes Screen.Navigation.Item values as JSON objects whose "Item" property names the
 * concrete subtype, in the same way as the Content adapter but with three subtypes. Reading parses
 * the element into a tree, resolves the tag through namesToObjects and then namesToClasses, and
 * lets Gson deserialize the tree as that class. Writing serializes the concrete value and appends
 * its name from classesToNames.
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

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Screen_Navigation_Item(private val gson: Gson) : TypeAdapter<Screen.Navigation.Item>() {
    override fun read(reader: JsonReader): Screen.Navigation.Item? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val type = innerClassTagFromJson(typeTag, jsonElement)
        // namesToObjects is empty, so every successful read here goes through namesToClasses.
        namesToObjects[type]?.let { return it }
        namesToClasses[type]?.let {
            gson.fromJson<Screen.Navigation.Item>(jsonElement, it.java)?.let { value -> return value }
        }
        // An unmapped tag such as "Button" fails here, because that name appears only in the
        // Content adapter's map.
        throw JsonParseException("No matching class was found for: $type in " + typeTag)
    }

    override fun write(writer: JsonWriter, obj: Screen.Navigation.Item?) {
        if (obj == null) {
            writer.nullValue()
            return
        }
        // Covers ImageItem, Layout and TitleItem with no else branch, so adding an Item subtype
        // means a new branch and a new pair in each map.
        val jsonObj: JsonObject = when (obj) {
            is Screen.Navigation.Item.ImageItem -> {
                gson.toJsonTree(obj, Screen.Navigation.Item.ImageItem::class.java).asJsonObject.also {
                    // An ImageItem is written as its own fields plus "Item": "Image", which
                    // replaces any field already named "Item".
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Item.ImageItem::class])
                }
            }
            is Screen.Navigation.Item.Layout -> {
                gson.toJsonTree(obj, Screen.Navigation.Item.Layout::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Item.Layout::class])
                }
            }
            is Screen.Navigation.Item.TitleItem -> {
                gson.toJsonTree(obj, Screen.Navigation.Item.TitleItem::class.java).asJsonObject.also {
                    it.addProperty(typeTag, classesToNames[Screen.Navigation.Item.TitleItem::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObj)
    }

    companion object {
        private const val typeTag = "Item"
        private val namesToObjects: Map<String, Screen.Navigation.Item> = mapOf()
        private val namesToClasses: Map<String, KClass<out Screen.Navigation.Item>> = mapOf(
            "Image" to Screen.Navigation.Item.ImageItem::class,
            "Layout" to Screen.Navigation.Item.Layout::class,
            "Title" to Screen.Navigation.Item.TitleItem::class
        )
        /**
         * The reverse of namesToClasses. write depends on it holding every subtype, since a
         * missing key would write the tag as a JSON null that read cannot match.
         */
        private val classesToNames: Map<KClass<out Screen.Navigation.Item>, String> = mapOf(
            Screen.Navigation.Item.ImageItem::class to "Image",
            Screen.Navigation.Item.Layout::class to "Layout",
            Screen.Navigation.Item.TitleItem::class to "Title"
        )
    }
}
