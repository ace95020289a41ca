/*
 * Serializes the three Component.Group.Fill subclasses with Gson, storing the subclass name under
 * the key "Fill" inside each object. On write, each when branch converts the value with its own
 * class, adds the name taken from classesToNames, and writes the resulting tree through Gson's
 * JsonElement adapter. On read, the next value is parsed into a tree, its name is resolved through
 * namesToObjects and then namesToClasses, and the tree is deserialized as that class. Adding a
 * subclass needs an entry in both maps and a new branch in write.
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

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Group_Fill(private val gson: Gson) :
    TypeAdapter<Component.Group.Fill>() {
    companion object {
        private const val typeTag = "Fill"

        /**
         * Holds no entries, so every name is resolved through namesToClasses.
         */
        private val namesToObjects: Map<String, Component.Group.Fill> = mapOf()

        /**
         * The keys are the exact strings read expects under "Fill", and they match the values in
         * classesToNames.
         */
        private val namesToClasses: Map<String, KClass<out Component.Group.Fill>> = mapOf(
            "Solid" to Component.Group.Fill.Solid::class,
            "Gradient" to Component.Group.Fill.Gradient::class,
            "GradientImage" to Component.Group.Fill.GradientImage::class
        )

        private val classesToNames: Map<KClass<out Component.Group.Fill>, String> = mapOf(
            Component.Group.Fill.Solid::class to "Solid",
            Component.Group.Fill.Gradient::class to "Gradient",
            Component.Group.Fill.GradientImage::class to "GradientImage"
        )
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Component.Group.Fill?) {
        if (value == null) {
            out.nullValue()
            return
        }
        when (value) {
            is Component.Group.Fill.Solid -> {
                // Naming Solid explicitly keeps Gson from resolving the sealed Fill type for this
                // conversion. asJsonObject requires the tree to be a JSON object.
                val jsonObject =
                    gson.toJsonTree(value, Component.Group.Fill.Solid::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Group.Fill.Solid::class])
                // The tree is written as is, so the added tag appears in the output next to the
                // subclass fields.
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Group.Fill.Gradient -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Group.Fill.Gradient::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Group.Fill.Gradient::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
            is Component.Group.Fill.GradientImage -> {
                val jsonObject =
                    gson.toJsonTree(value, Component.Group.Fill.GradientImage::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[Component.Group.Fill.GradientImage::class])
                gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
            }
        }
    }

    override fun read(`in`: JsonReader): Component.Group.Fill? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // For example, {"Fill": "Gradient", ...} gives the name "Gradient", which namesToClasses
        // maps to the Gradient class.
        val json = JsonParser.parseReader(`in`)
        val name = innerClassTagFromJson(typeTag, json)
        val innerClassFromName = namesToObjects[name]
        val innerClass = if (innerClassFromName == null) {
            val clazz = namesToClasses[name]
            clazz?.let { gson.fromJson(json, it.java) as Component.Group.Fill }
        } else {
            innerClassFromName
        }
        // A missing or unknown name stops the read with the name and "Fill" in the message.
        if (innerClass == null) throw JsonParseException("No matching class was found for: $name in $typeTag")
        return innerClass
    }
}
