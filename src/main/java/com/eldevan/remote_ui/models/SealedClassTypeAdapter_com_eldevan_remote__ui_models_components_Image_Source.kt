/*
 * Serializes Image.Source values as JSON objects that carry an extra "Source" property holding
 * "Local" or "Remote", and reverses this when reading. write lets Gson serialize the concrete
 * subtype, then adds the name from classesToNames. read parses one JSON value, gets a name through
 * innerClassTagFromJson using the same "Source" key, and asks Gson to build the class
 * namesToClasses gives for it. The when branches and both companion maps must list the same two
 * subtypes under the same names.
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

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Image_Source(
    private val gson: Gson
) : TypeAdapter<com.eldevan.remote_ui.models.components.Image.Source>() {

    /**
     * null is written as a JSON null; a Remote becomes Remote's fields plus "Source": "Remote".
     * The exhaustive when, used as a value with no else, stops compiling if a third subtype is
     * added without a branch.
     */
    override fun write(
        out: JsonWriter,
        value: com.eldevan.remote_ui.models.components.Image.Source?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }
        // find the correct subclass from the value
        val innerClassJsonObject = when (value) {
            is com.eldevan.remote_ui.models.components.Image.Source.Local -> {
                // Serializing as Local, not Source, routes the value through Gson's adapter for
                // Local. The added tag overwrites any "Source" field that Local produced, and
                // asJsonObject throws on a non-object result.
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Image.Source.Local::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Image.Source.Local::class]) }
            }
            is com.eldevan.remote_ui.models.components.Image.Source.Remote -> {
                gson.toJsonTree(
                    value,
                    com.eldevan.remote_ui.models.components.Image.Source.Remote::class.java
                ).asJsonObject.also { it.addProperty(typeTag, classesToNames[com.eldevan.remote_ui.models.components.Image.Source.Remote::class]) }
            }
        }

        // serialize the subclass
        gson.getAdapter(JsonElement::class.java).write(out, innerClassJsonObject)
    }

    /**
     * A JSON null is consumed and returned as null. Otherwise the full value is parsed into a tree
     * before its tag is looked up.
     */
    override fun read(`in`: JsonReader): com.eldevan.remote_ui.models.components.Image.Source? {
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
        // namesToObjects is empty, so only namesToClasses can match. "Local" or "Remote" makes
        // Gson deserialize the whole element as that class, and any other name throws
        // JsonParseException naming it and "Source".
        val inner =
            namesToClasses[className]?.let { gson.fromJson(jsonElement, it.java) }
        return inner
            ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    companion object {
        private val typeTag = "Source"
        private val namesToObjects = mapOf<String, com.eldevan.remote_ui.models.components.Image.Source>(
            
        )
        private val namesToClasses = mapOf<String, KClass<out com.eldevan.remote_ui.models.components.Image.Source>?>(
            "Local" to com.eldevan.remote_ui.models.components.Image.Source.Local::class,
            "Remote" to com.eldevan.remote_ui.models.components.Image.Source.Remote::class
        )

        private val classesToNames = mapOf<KClass<out com.eldevan.remote_ui.models.components.Image.Source>, String?>(
            com.eldevan.remote_ui.models.components.Image.Source.Local::class to "Local",
            com.eldevan.remote_ui.models.components.Image.Source.Remote::class to "Remote"
        )
    }
}
