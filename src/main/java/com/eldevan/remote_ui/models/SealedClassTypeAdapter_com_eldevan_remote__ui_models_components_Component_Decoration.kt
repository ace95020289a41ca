/*
 * Converts Component.Decoration values to and from JSON through Gson by marking each object with a
 * type property. write turns the concrete subclass into a tree, adds a property keyed by typeTag
 * whose value is the subclass name, and streams the tree out. read parses the next value into a
 * tree, finds that name, and hands the same tree back to gson as the matching subclass. The two
 * name maps must stay inverses of each other, so that a written name reads back as the same class.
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

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Decoration(private val gson: Gson) :
    TypeAdapter<Component.Decoration>() {
    companion object {
        private const val typeTag = "Decoration"

        /**
         * Empty here, so every read falls through to namesToClasses.
         */
        private val namesToObjects: Map<String, Component.Decoration> = mapOf()

        private val namesToClasses: Map<String, KClass<out Component.Decoration>> = mapOf(
            "Hairline" to Component.Decoration.Hairline::class
        )

        private val classesToNames: Map<KClass<out Component.Decoration>, String> = mapOf(
            Component.Decoration.Hairline::class to "Hairline"
        )
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Component.Decoration?) {
        if (value == null) {
            out.nullValue()
            return
        }
        when (value) {
            is Component.Decoration.Hairline -> {
                // Passing the concrete class makes Gson look up the adapter for Hairline, not the
                // one for Component.Decoration.
                val jsonObject =
                    gson.toJsonTree(value, Component.Decoration.Hairline::class.java).asJsonObject
                // This yields the Hairline fields plus "Decoration": "Hairline". Any existing
                // field with that key is replaced.
                jsonObject.addProperty(typeTag, classesToNames[Component.Decoration.Hairline::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
        }
    }

    override fun read(`in`: JsonReader): Component.Decoration? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole value is parsed first so the tag can be read before the target class is known,
        // whatever position it holds among the fields.
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)
        val innerClassFromName = namesToObjects[name]
        val innerClass = if (innerClassFromName == null) {
            val clazz = namesToClasses[name]
            clazz?.let { gson.fromJson(json, it.java) as Component.Decoration }
        } else {
            innerClassFromName
        }
        // An unlisted tag such as "Border" ends here with "No matching class was found for: Border
        // in Decoration".
        if (innerClass == null) throw JsonParseException("No matching class was found for: $name in $typeTag")
        return innerClass
    }
}
