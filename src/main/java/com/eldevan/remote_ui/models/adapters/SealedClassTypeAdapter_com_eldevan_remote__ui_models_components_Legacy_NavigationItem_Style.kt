/*
 * Converts Legacy.NavigationItem.Style values to and from JSON, storing the subtype name under the
 * key "Style". Here the wire names differ from the class names, so the mapping lives only in the
 * two companion maps: "image" for StyleImage and "title" for Title. write serializes with the
 * concrete class and adds the name. read parses a tree, gets the name through
 * innerClassTagFromJson and binds the tree with the matching class.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Legacy
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Legacy_NavigationItem_Style(
    private val gson: Gson
) : TypeAdapter<Legacy.NavigationItem.Style>() {

    companion object {
        private const val typeTag = "Style"

        private val namesToObjects: Map<String, Legacy.NavigationItem.Style> = mapOf()

        /**
         * Example: a tree whose tag resolves to "image" is bound as StyleImage, while "StyleImage"
         * itself matches no key and makes read throw.
         */
        private val namesToClasses: Map<String, KClass<out Legacy.NavigationItem.Style>> =
            mapOf(
                "image" to Legacy.NavigationItem.Style.StyleImage::class,
                "title" to Legacy.NavigationItem.Style.Title::class,
            )

        /**
         * This map must stay the exact inverse of namesToClasses, since write emits these names
         * and read looks them up there.
         */
        private val classesToNames: Map<KClass<out Legacy.NavigationItem.Style>, String> =
            mapOf(
                Legacy.NavigationItem.Style.StyleImage::class to "image",
                Legacy.NavigationItem.Style.Title::class to "title",
            )
    }

    override fun read(`in`: JsonReader): Legacy.NavigationItem.Style? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val type = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, type)

        namesToObjects[className]?.let {
            return it
        }

        return namesToClasses[className]?.let {
            gson.fromJson<Legacy.NavigationItem.Style>(type, it.java)
        } ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(
        out: JsonWriter,
        value: Legacy.NavigationItem.Style?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }

        // A new Style subtype needs a branch here, since this when has no else, and it also needs
        // entries in both maps.
        val jsonObject = when (value) {
            is Legacy.NavigationItem.Style.StyleImage -> gson.toJsonTree(value, Legacy.NavigationItem.Style.StyleImage::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Legacy.NavigationItem.Style.StyleImage::class])
                }
            is Legacy.NavigationItem.Style.Title -> gson.toJsonTree(value, Legacy.NavigationItem.Style.Title::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Legacy.NavigationItem.Style.Title::class])
                }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
