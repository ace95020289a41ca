/*
 * Reads and writes the sealed Group.Fill type, marking each object with a "Fill" property that
 * names Gradient, GradientImage or Solid. Reading parses the whole value into a tree, resolves the
 * tag through namesToClasses and has Gson decode that concrete class. Writing serializes the value
 * as its concrete class and then appends the tag. The companion maps are static and must mirror
 * each other so that written names read back.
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

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Group_Fill(private val gson: Gson) :
        TypeAdapter<Component.Group.Fill>() {
    companion object {
        private const val typeTag = "Fill"
        private val namesToObjects: Map<String, Any> = mapOf<String, Any>()
        /**
         * Keys are matched exactly, so "solid" or "SOLID" in the JSON is not found and reading
         * fails.
         */
        private val namesToClasses: Map<String, KClass<*>> = mapOf<String, KClass<*>>("Gradient" to Component.Group.Fill.Gradient::class, "GradientImage" to Component.Group.Fill.GradientImage::class, "Solid" to Component.Group.Fill.Solid::class)
        private val classesToNames: Map<KClass<*>, String> = mapOf<KClass<*>, String>(Component.Group.Fill.Gradient::class to "Gradient", Component.Group.Fill.GradientImage::class to "GradientImage", Component.Group.Fill.Solid::class to "Solid")
    }
    override fun read(`in`: JsonReader): Component.Group.Fill? {
        // A JSON null yields a null Fill without consulting the maps.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val tree = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson(typeTag, tree)
        namesToObjects[innerClassTag]?.let { value ->
            @Suppress("UNCHECKED_CAST")
            return value as Component.Group.Fill
        }

        // For example, {"Fill": "Solid", ...} resolves to Solid::class and the same tree, tag
        // field included, is decoded as Solid.
        namesToClasses[innerClassTag]?.let { clazz ->
            @Suppress("UNCHECKED_CAST")
            gson.fromJson(tree, clazz.java)?.let { return@read it as Component.Group.Fill }
        }
        throw JsonParseException("No matching class was found for: "+ innerClassTag + " in " + typeTag)
    }

    override fun write(out: JsonWriter, src: Component.Group.Fill?) {
        if (src === null) {
            out.nullValue()
            return
        }

        // Each branch passes the concrete class to toJsonTree, so Gson serializes that class's
        // fields instead of treating the value as the sealed Fill type.
        val obj: JsonObject = when (src) {
            is Component.Group.Fill.Gradient -> {
                gson.toJsonTree(src, Component.Group.Fill.Gradient::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Group.Fill.Gradient::class])
                }
            }
            is Component.Group.Fill.GradientImage -> {
                gson.toJsonTree(src, Component.Group.Fill.GradientImage::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Group.Fill.GradientImage::class])
                }
            }
            is Component.Group.Fill.Solid -> {
                gson.toJsonTree(src, Component.Group.Fill.Solid::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Component.Group.Fill.Solid::class])
                }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(out, obj)
    }
}
