/*
 * Does the same tag-based conversion for the nested sealed Decoration type, using a "Decoration"
 * property whose only known value is "Hairline". Reading parses the value to a tree, looks up the
 * tag and lets Gson build a Hairline; writing serializes a Hairline and adds "Decoration":
 * "Hairline". When this adapter is registered for Decoration alongside the Component adapter, a
 * Hairline written as a Component carries both tags, "Component": "Decoration" and "Decoration":
 * "Hairline", and reading it back passes through both adapters in turn.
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
import com.eldevan.remote_ui.models.components.Component
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Decoration(private val gson: Gson) :
        TypeAdapter<Component.Decoration>() {
    companion object {
        private const val typeTag = "Decoration"
        private val namesToObjects: Map<String, Any> = mapOf<String, Any>()
        private val namesToClasses: Map<String, KClass<*>> = mapOf<String, KClass<*>>("Hairline" to Component.Decoration.Hairline::class)
        private val classesToNames: Map<KClass<*>, String> = mapOf<KClass<*>, String>(Component.Decoration.Hairline::class to "Hairline")
    }
    override fun read(`in`: JsonReader): Component.Decoration? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val tree = JsonParser.parseReader(`in`)
        // Any tag other than "Hairline" reaches the JsonParseException below, because
        // namesToObjects is empty.
        val innerClassTag = innerClassTagFromJson(typeTag, tree)
        namesToObjects[innerClassTag]?.let { value ->
            @Suppress("UNCHECKED_CAST")
            return value as Component.Decoration
        }

        namesToClasses[innerClassTag]?.let { clazz ->
            @Suppress("UNCHECKED_CAST")
            gson.fromJson(tree, clazz.java)?.let { return@read it as Component.Decoration }
        }
        throw JsonParseException("No matching class was found for: "+ innerClassTag + " in " + typeTag)
    }

    override fun write(out: JsonWriter, src: Component.Decoration?) {
        if (src === null) {
            out.nullValue()
            return
        }

        // With a single subclass the when has one branch; a new Decoration subtype will not
        // compile until it gets a branch here and entries in both maps.
        val obj: JsonObject = when (src) {
            is Component.Decoration.Hairline -> {
                gson.toJsonTree(src, Component.Decoration.Hairline::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Decoration.Hairline::class])
                }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, obj)
    }
}
