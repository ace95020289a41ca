/*
 * Writes Header values as JSON objects with an added "Header" property naming the subtype, and
 * reads such objects back. Header has the single subtype Sticky, so each map holds one entry and
 * write has one branch. Both directions use the "Header" key, and both depend on the "Sticky" name
 * matching in both maps.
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

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Header(
    private val gson: Gson
) : TypeAdapter<com.eldevan.remote_ui.models.components.Header>() {

    /**
     * null becomes a JSON null; a Sticky becomes Sticky's own fields plus "Header": "Sticky". The
     * when has no else, so it compiles only while Sticky is the only subtype it must cover.
     */
    override fun write(
        out: JsonWriter,
        value: com.eldevan.remote_ui.models.components.Header?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // find the correct subclass from the value
        val innerClassJsonObject = when (value) {
            is com.eldevan.remote_ui.models.components.Header.Sticky -> {
                // Using Sticky's class keeps Gson on the adapter for Sticky. asJsonObject throws
                // if the result is not an object.
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Header.Sticky::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Header.Sticky::class]) }
            }
        }

        // serialize the subclass
        gson.getAdapter(JsonElement::class.java).write(out, innerClassJsonObject)
    }

    /**
     * One JSON value is consumed. A JSON null gives null. "Sticky" resolves through
     * namesToClasses, since namesToObjects is empty, and Gson builds a Sticky from the whole
     * element. Any other name throws JsonParseException.
     */
    override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Header? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // Read the JSON for this object
        val jsonElement = JsonParser.parseReader(`in`)

        // Get the class tag from the JSON
        val className = innerClassTagFromJson(typeTag, jsonElement)
        val stringOrNull = namesToObjects[className]
        if (stringOrNull != null) {
            // if the inner class is an object then return it
            return stringOrNull
        }
        val inner =
            namesToClasses[className]?.let { gson.fromJson(jsonElement, it.java) }
        return inner
            ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    companion object {
        private val typeTag = "Header"
        private val namesToObjects = mapOf<String, com.eldevan.remote_ui.models.components.Header>(
            
        )
        private val namesToClasses = mapOf<String, KClass<out com.eldevan.remote_ui.models.components.Header>?>(
            "Sticky" to com.eldevan.remote_ui.models.components.Header.Sticky::class
        )

        private val classesToNames = mapOf<KClass<out com.eldevan.remote_ui.models.components.Header>, String?>(
            com.eldevan.remote_ui.models.components.Header.Sticky::class to "Sticky"
        )
    }
}
