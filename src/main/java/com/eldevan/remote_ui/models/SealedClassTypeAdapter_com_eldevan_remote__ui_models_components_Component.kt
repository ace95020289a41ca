/*
 * Converts Component values to and from JSON for Gson, adding a subclass name under the
 * "Component" key when writing and choosing the subclass from that name when reading. Five
 * subclasses are handled: Split, Group, Row, Primary and Decoration, each serialized as its own
 * class. Reading obtains the name from innerClassTagFromJson, so only a name present in
 * namesToClasses yields a Component; any other name raises JsonParseException.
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
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component(
    private val gson: Gson
) : TypeAdapter<Component>() {

    override fun write(
        out: JsonWriter,
        value: Component?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // addProperty puts the tag after the subclass's own members. If a member already has that
        // name, its value is replaced by the tag.
        val jsonElement = when (value) {
            is Component.Split -> gson.toJsonTree(value, Component.Split::class.java).asJsonObject.apply {
                addProperty(
                    typeTag,
                    classesToNames[Component.Split::class]
                )
            }
            is Component.Group -> gson.toJsonTree(value, Component.Group::class.java).asJsonObject.apply {
                addProperty(
                    typeTag,
                    classesToNames[Component.Group::class]
                )
            }
            is Component.Row -> gson.toJsonTree(value, Component.Row::class.java).asJsonObject.apply {
                addProperty(
                    typeTag,
                    classesToNames[Component.Row::class]
                )
            }
            is Component.Primary -> gson.toJsonTree(value, Component.Primary::class.java).asJsonObject.apply {
                addProperty(
                    typeTag,
                    classesToNames[Component.Primary::class]
                )
            }
            is Component.Decoration -> gson.toJsonTree(value, Component.Decoration::class.java).asJsonObject.apply {
                addProperty(
                    typeTag,
                    classesToNames[Component.Decoration::class]
                )
            }
        }
        // Nothing reaches the writer until the whole tree, tag included, is built, so an exception
        // from toJsonTree leaves out untouched.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    @Suppress("NAME_SHADOWING")
    override fun read(
        `in`: JsonReader
    ): Component? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, jsonElement)

        // A name of "Row", for example, misses the empty namesToObjects, finds Component.Row in
        // namesToClasses and returns gson.fromJson(jsonElement, Component.Row::class.java).
        return namesToObjects[className] ?: namesToClasses[className]?.let { gson.fromJson(jsonElement, it.java) }
        ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    companion object {
        private const val typeTag = "Component"

        /**
         * No Component subclass is mapped to a shared instance, so each read creates a new object.
         */
        private val namesToObjects = mapOf<String, Component>(

        )

        private val namesToClasses = mapOf<String, KClass<out Component>>(
            "Split" to Component.Split::class,
            "Group" to Component.Group::class,
            "Row" to Component.Row::class,
            "Primary" to Component.Primary::class,
            "Decoration" to Component.Decoration::class
        )

        /**
         * Each entry mirrors one in namesToClasses. Here the names equal the simple class names,
         * for example Split maps to "Split".
         */
        private val classesToNames = mapOf<KClass<out Component>, String>(
            Component.Split::class to "Split",
            Component.Group::class to "Group",
            Component.Row::class to "Row",
            Component.Primary::class to "Primary",
            Component.Decoration::class to "Decoration"
        )
    }
}
