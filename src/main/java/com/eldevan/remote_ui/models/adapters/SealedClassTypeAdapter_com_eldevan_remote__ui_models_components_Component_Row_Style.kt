/*
 * Maps Row Style values to JSON objects with an extra Style property, and back. write picks one of
 * four branches by subtype, converts the value with Gson using that subtype's class, and adds the
 * name from classesToNames before writing the tree. read takes the name that innerClassTagFromJson
 * extracts from the parsed element and passes the element to Gson with the class that
 * namesToClasses holds for it. namesToObjects is empty, so each subtype is built fresh on read
 * rather than returned as a shared instance.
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
import com.eldevan.remote_ui.models.components.Component.Row.Style.Card
import com.eldevan.remote_ui.models.components.Component.Row.Style.Flat
import com.eldevan.remote_ui.models.components.Component.Row.Style.Outline
import com.eldevan.remote_ui.models.components.Component.Row.Style.Plain
import java.lang.reflect.Type

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Row_Style(
    private val gson: Gson
) : TypeAdapter<Component.Row.Style?>() {

    override fun read(inJson: JsonReader): Component.Row.Style? {
        if (inJson.peek() == JsonToken.NULL) {
            inJson.nextNull()
            return null
        }

        // The whole value is read into a tree first, so it can be inspected for the name and then
        // passed to Gson again for the chosen class.
        val elem: JsonElement = JsonParser.parseReader(inJson)
        val className: String = innerClassTagFromJson(typeTag, elem)

        namesToObjects[className]?.apply { return this }
        namesToClasses[className]?.apply {
            gson.fromJson<Component.Row.Style>(elem, this.java as Type)
                ?.let { return it }
        }

        // This is reached for a name found in neither map, for example a Style of "Dashed". It
        // fails the whole parse, with the name and tag in the message.
        throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(outJson: JsonWriter, sealedDummy: Component.Row.Style?) {
        val out = when (sealedDummy) {
            null -> {
                outJson.nullValue()
                return
            }
            is Component.Row.Style.Card -> {
                gson.toJsonTree(sealedDummy, Card::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Card::class])
                }
            }
            is Component.Row.Style.Flat -> {
                gson.toJsonTree(sealedDummy, Flat::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Flat::class])
                }
            }
            is Component.Row.Style.Outline -> {
                gson.toJsonTree(sealedDummy, Outline::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Outline::class])
                }
            }
            is Component.Row.Style.Plain -> {
                gson.toJsonTree(sealedDummy, Plain::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Plain::class])
                }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(outJson, out)
    }

    companion object {
        private const val typeTag = "Style"

        private val namesToObjects = mapOf<String, Component.Row.Style>()

        /**
         * This map must stay the inverse of classesToNames: each name written for a class has to
         * map back to that same class, or values written here cannot be read.
         */
        private val namesToClasses = mapOf(
            "Card" to Card::class,
            "Flat" to Flat::class,
            "Outline" to Outline::class,
            "Plain" to Plain::class
        )

        private val classesToNames = mapOf(
            Card::class to "Card",
            Flat::class to "Flat",
            Outline::class to "Outline",
            Plain::class to "Plain"
        )
    }
}
