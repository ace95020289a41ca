/*
 * Converts Component.Group.Style values to and from JSON objects that carry a "Style" property
 * naming the concrete subtype, Card or Full. Reading parses the whole element, takes its tag
 * through innerClassTagFromJson, checks singleton objects first and then classes, and has Gson
 * build the matching class. Writing serializes with the concrete class and then adds the tag. Null
 * passes through as JSON null both ways.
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
import com.eldevan.remote_ui.models.components.Component
import kotlin.reflect.KClass

@Suppress("ktlint:standard:function-naming", "ktlint:standard:no-multi-spaces")
class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Group_Style(
    private val gson: Gson,
) : TypeAdapter<Component.Group.Style>() {
    companion object {
        private const val typeTag = "Style"
        /**
         * Empty, so every tag falls through to the class lookup below.
         */
        private val namesToObjects: Map<String, Component.Group.Style> = mapOf()
        private val namesToClasses: Map<String, KClass<out Component.Group.Style>> =
            mapOf(
                "Card" to Component.Group.Style.Card::class,
                "Full" to Component.Group.Style.Full::class,
            )
        /**
         * Must mirror namesToClasses so output reads back as the same type: Card is written with
         * "Style":"Card", which read maps to Card::class.
         */
        private val classesToNames: Map<KClass<out Component.Group.Style>, String> =
            mapOf(
                Component.Group.Style.Card::class to "Card",
                Component.Group.Style.Full::class to "Full",
            )
    }

    override fun read(reader: JsonReader): Component.Group.Style? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The element is parsed to a tree first so the tag can be inspected before the class is
        // chosen, and the same tree is then decoded.
        val jsonObject = JsonParser.parseReader(reader)
        val typeName = innerClassTagFromJson(typeTag, jsonObject)

        namesToObjects[typeName]
            ?.let { return it }
        namesToClasses[typeName]
            ?.let { gson.fromJson(jsonObject, it.java) }
            ?.let { return it }

        // Reached when the tag names no known subtype, or when fromJson yields null.
        throw JsonParseException("No matching class was found for: $typeName in $typeTag")
    }

    override fun write(
        writer: JsonWriter,
        value: Component.Group.Style?,
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }

        val jsonObject =
            (
                when (value) {
                    is Component.Group.Style.Card -> {
                        // Serializing against the concrete class includes that subtype's own
                        // fields, and asJsonObject requires the result to be a JSON object so the
                        // tag can be added.
                        gson.toJsonTree(
                            value,
                            Component.Group.Style.Card::class.java,
                        ).asJsonObject
                            .apply { addProperty(typeTag, classesToNames[Component.Group.Style.Card::class]) }
                    }
                    is Component.Group.Style.Full -> {
                        gson.toJsonTree(
                            value,
                            Component.Group.Style.Full::class.java,
                        ).asJsonObject
                            .apply { addProperty(typeTag, classesToNames[Component.Group.Style.Full::class]) }
                    }
                }
            )
        // Writes the tagged tree through Gson's JsonElement adapter.
        gson
            .getAdapter(
                JsonElement::class.java,
            ).write(writer, jsonObject)
    }
}
