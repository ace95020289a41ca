/*
 * Converts ButtonRowStyle values to and from JSON objects that carry an extra property named by
 * typeTag. On write, each subtype is turned into a tree by Gson using its concrete class, and the
 * name from classesToNames is added to that tree. On read, the whole element is parsed and
 * innerClassTagFromJson takes a name from it. That name is looked up first in namesToObjects,
 * which returns the stored instance as is, and then in namesToClasses, which deserializes into
 * that class. PrimaryStyle is written as "Primary" and read back as the single stored PrimaryStyle
 * value, while Secondary is rebuilt from the element's fields.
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
import com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonRowStyle.PrimaryStyle
import com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.ButtonRowStyle.Secondary
import java.lang.reflect.Type

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Component_Primary_ButtonRow_ButtonRowStyle(
    private val gson: Gson
) : TypeAdapter<Component.Primary.ButtonRow.ButtonRowStyle?>() {

    /**
     * JSON null is consumed and mapped to null, so the reader is left positioned after the value.
     */
    override fun read(inJson: JsonReader): Component.Primary.ButtonRow.ButtonRowStyle? {
        if (inJson.peek() == JsonToken.NULL) {
            inJson.nextNull()
            return null
        }

        val elem: JsonElement = JsonParser.parseReader(inJson)
        val className: String = innerClassTagFromJson(typeTag, elem)

        namesToObjects[className]?.apply { return this }
        // If Gson returns null for the matched class, control falls through to the exception
        // below, just as it does for an unknown name.
        namesToClasses[className]?.apply {
            gson.fromJson<Component.Primary.ButtonRow.ButtonRowStyle>(elem, this.java as Type)
                ?.let { return it }
        }

        throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(outJson: JsonWriter, sealedDummy: Component.Primary.ButtonRow.ButtonRowStyle?) {
        val out = when (sealedDummy) {
            null -> {
                outJson.nullValue()
                return
            }
            is Component.Primary.ButtonRow.ButtonRowStyle.PrimaryStyle -> {
                // The tree must be a JSON object, because asJsonObject throws otherwise. Only then
                // is the name added to it.
                gson.toJsonTree(sealedDummy, PrimaryStyle::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[PrimaryStyle::class])
                }
            }
            is Component.Primary.ButtonRow.ButtonRowStyle.Secondary -> {
                gson.toJsonTree(sealedDummy, Secondary::class.java).asJsonObject.apply {
                    addProperty(typeTag, classesToNames[Secondary::class])
                }
            }
        }

        gson.getAdapter(JsonElement::class.java).write(outJson, out)
    }

    companion object {
        private const val typeTag = "ButtonRowStyle"

        private val namesToObjects = mapOf(
            "Primary" to PrimaryStyle
        )

        private val namesToClasses = mapOf(
            "Secondary" to Secondary::class
        )

        private val classesToNames = mapOf(
            PrimaryStyle::class to "Primary",
            Secondary::class to "Secondary"
        )
    }
}
