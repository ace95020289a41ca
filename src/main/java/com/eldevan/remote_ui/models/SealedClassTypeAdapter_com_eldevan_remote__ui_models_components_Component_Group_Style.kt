/*
 * Reads and writes Component.Group.Style through Gson, using a "Style" property that names the
 * concrete subclass, either Card or Full. write converts the value as its own class, adds that
 * property and writes the tree. read parses the value whole, resolves the name to a class and
 * deserializes the same tree as that class. A JSON null maps to a Kotlin null in both directions.
 */
package com.eldevan.remote_ui.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Component
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Group_Style(private val gson: Gson) :
    TypeAdapter<Component.Group.Style>() {
    companion object {
        private const val typeTag = "Style"

        /**
         * Empty, so the lookup in read always returns null and the class map decides.
         */
        private val namesToObjects: Map<String, Component.Group.Style> = mapOf()

        private val namesToClasses: Map<String, KClass<out Component.Group.Style>> = mapOf(
            "Card" to Component.Group.Style.Card::class,
            "Full" to Component.Group.Style.Full::class
        )

        /**
         * Gives the names that write puts under "Style". They must match the keys of
         * namesToClasses for values to survive a round trip.
         */
        private val classesToNames: Map<KClass<out Component.Group.Style>, String> = mapOf(
            Component.Group.Style.Card::class to "Card",
            Component.Group.Style.Full::class to "Full"
        )
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Component.Group.Style?) {
        if (value == null) {
            // A null Style is written as JSON null with no type tag.
            out.nullValue()
            return
        }
        when (value) {
            is Component.Group.Style.Card -> {
                // A Card becomes its own fields plus "Style": "Card".
                val jsonObject =
                    gson.toJsonTree(value, Component.Group.Style.Card::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Group.Style.Card::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Group.Style.Full -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Group.Style.Full::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Group.Style.Full::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
        }
    }

    override fun read(`in`: JsonReader): Component.Group.Style? {
        // nextNull consumes the null token, so the reader moves past it before null is returned.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)
        val innerClassFromName = namesToObjects[name]
        val innerClass = if (innerClassFromName == null) {
            // A tag of "Full" maps to the Full class here, and Gson then builds a Full from the
            // same tree.
            val clazz = namesToClasses[name]
            clazz?.let { gson.fromJson(json, it.java) as Component.Group.Style }
        } else {
            innerClassFromName
        }
        // An unknown tag such as "Compact" produces "No matching class was found for: Compact in
        // Style".
        if (innerClass == null) throw JsonParseException("No matching class was found for: $name in $typeTag")
        return innerClass
    }
}
