/*
 * Converts Header values to and from JSON with the subtype name stored under the key "Header", and
 * Sticky is the only subtype mapped. write serializes a Sticky through Gson and adds
 * "Header":"Sticky". read parses one value into a tree, takes the name from innerClassTagFromJson
 * and binds the tree as Header.Sticky, throwing JsonParseException for any other name.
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
import com.eldevan.remote_ui.models.components.Header
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Header(
    private val gson: Gson
) : TypeAdapter<Header>() {

    companion object {
        private const val typeTag = "Header"

        private val namesToObjects: Map<String, Header> = mapOf()

        private val namesToClasses: Map<String, KClass<out Header>> =
            mapOf(
                "Sticky" to Header.Sticky::class,
            )

        private val classesToNames: Map<KClass<out Header>, String> =
            mapOf(
                Header.Sticky::class to "Sticky",
            )
    }

    override fun read(`in`: JsonReader): Header? {
        // A JSON null is consumed and read as a null Header, not passed on for tag lookup.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val type = JsonParser.parseReader(`in`)
        val className = innerClassTagFromJson(typeTag, type)

        namesToObjects[className]?.let {
            return it
        }

        return namesToClasses[className]?.let {
            gson.fromJson<Header>(type, it.java)
        } ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(
        out: JsonWriter,
        value: Header?
    ) {
        if (value == null) {
            out.nullValue()
            return
        }

        // With Sticky as the only branch, this when stays exhaustive only while Header has no
        // other subtype.
        val jsonObject = when (value) {
            is Header.Sticky -> gson.toJsonTree(value, Header.Sticky::class.java)
                .asJsonObject
                .apply {
                    addProperty(typeTag, classesToNames[Header.Sticky::class])
                }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
