/*
 * Turns Component.Row.Style values into JSON objects that carry an extra "Style" property holding
 * the concrete subtype's name, and turns such objects back into values. write serializes a value
 * as its own subtype and then adds the name from classesToNames. read parses one JSON value, gets
 * a name through innerClassTagFromJson using the same "Style" key, maps it to a class through
 * namesToClasses, and lets Gson build that class. The two maps must stay inverse to each other and
 * must match the branches in write, or a written value cannot be read back.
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
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Row_Style(
    private val gson: Gson
) : TypeAdapter<com.eldevan.remote_ui.models.components.Component.Row.Style>() {

    /**
     * Writes one JSON object per non-null value; for example, a Card becomes Card's own fields
     * plus "Style": "Card". The when below is used as a value and has no else, so it compiles only
     * while its branches cover every subtype of Style. A new subtype needs a branch there and an
     * entry in both companion maps.
     */
    override fun write(
        out: JsonWriter,
        value: com.eldevan.remote_ui.models.components.Component.Row.Style?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // find the correct subclass from the value
        val innerClassJsonObject = when (value) {
            is com.eldevan.remote_ui.models.components.Component.Row.Style.Plain -> {
                // Passing Plain's class, not Style, makes Gson serialize with the adapter it has
                // for Plain. asJsonObject throws if that adapter produces something other than an
                // object, and the added tag replaces any "Style" field the subtype wrote.
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Component.Row.Style.Plain::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Component.Row.Style.Plain::class]) }
            }
            is com.eldevan.remote_ui.models.components.Component.Row.Style.Outline -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Component.Row.Style.Outline::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Component.Row.Style.Outline::class]) }
            }
            is com.eldevan.remote_ui.models.components.Component.Row.Style.Flat -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Component.Row.Style.Flat::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Component.Row.Style.Flat::class]) }
            }
            is com.eldevan.remote_ui.models.components.Component.Row.Style.Card -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Component.Row.Style.Card::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Component.Row.Style.Card::class]) }
            }
        }

        // serialize the subclass
        gson.getAdapter(JsonElement::class.java).write(out, innerClassJsonObject)
    }

    /**
     * A JSON null is consumed and gives null. Any other value is parsed whole into a tree first,
     * because the subtype is known only after its tag has been read.
     */
    override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Component.Row.Style? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Read the JSON for this object
        val jsonElement = JsonParser.parseReader(`in`)

        // Get the class tag from the JSON
        val className = innerClassTagFromJson(typeTag, jsonElement)
        // namesToObjects is empty, so this lookup is null for every name and reading always goes
        // on to namesToClasses.
        val stringOrNull = namesToObjects[className]
        if (stringOrNull != null) {
            // if the inner class is an object then return it
            return stringOrNull
        }
        // A name such as "Flat" finds Flat::class, and Gson builds a Flat from the full element
        // with the tag property still in it. A name with no entry leaves inner null and leads to
        // the JsonParseException below.
        val inner =
            namesToClasses[className]?.let { gson.fromJson(jsonElement, it.java) }
        return inner
            ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    companion object {
        private val typeTag = "Style"
        private val namesToObjects = mapOf<String, com.eldevan.remote_ui.models.components.Component.Row.Style>(
            
        )
        private val namesToClasses = mapOf<String, KClass<out com.eldevan.remote_ui.models.components.Component.Row.Style>?>(
            "Plain" to com.eldevan.remote_ui.models.components.Component.Row.Style.Plain::class,
            "Outline" to com.eldevan.remote_ui.models.components.Component.Row.Style.Outline::class,
            "Flat" to com.eldevan.remote_ui.models.components.Component.Row.Style.Flat::class,
            "Card" to com.eldevan.remote_ui.models.components.Component.Row.Style.Card::class
        )

        private val classesToNames = mapOf<KClass<out com.eldevan.remote_ui.models.components.Component.Row.Style>, String?>(
            com.eldevan.remote_ui.models.components.Component.Row.Style.Plain::class to "Plain",
            com.eldevan.remote_ui.models.components.Component.Row.Style.Outline::class to "Outline",
            com.eldevan.remote_ui.models.components.Component.Row.Style.Flat::class to "Flat",
            com.eldevan.remote_ui.models.components.Component.Row.Style.Card::class to "Card"
        )
    }
}
