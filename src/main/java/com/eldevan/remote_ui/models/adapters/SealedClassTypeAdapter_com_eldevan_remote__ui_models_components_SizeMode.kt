/*
 * Converts the sealed SizeMode hierarchy to and from JSON with Gson, recording the subtype name in
 * an extra property keyed "SizeMode". Writing serializes a value as its concrete subtype and adds
 * that name. Reading parses the whole value into a tree and reads the tag from it, then either
 * returns a shared singleton or has Gson build the concrete class. The companion maps must agree:
 * each name that classesToNames writes has to be a key of namesToObjects or namesToClasses, or
 * reading it back throws.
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
import com.eldevan.remote_ui.models.components.SizeMode

/**
 * SealedClassTypeAdapter: A convenient but lightly-checked type adapter for sealed classes to make them
 * easier to work with in Kotlin using Gson.
 */
public class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_SizeMode(
    private val gson: Gson,
) : TypeAdapter<SizeMode?>() {
    public override fun read(reader: JsonReader): SizeMode? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            // The value is parsed completely into a tree because the tag must be known before a
            // class can be chosen; the same tree is later handed to Gson.
            val element: JsonElement = JsonParser.parseReader(reader)
            val classTag: String = innerClassTagFromJson(typeTag, element)
            // Singletons are checked first, so tag "Fill" returns the existing SizeMode.Fill
            // without reading any other property.
            val instance: SizeMode? = namesToObjects[classTag]
            if (instance != null) {
                return instance
            } else {
                // Tag "Fixed" maps to SizeMode.Fixed, which Gson builds from the same element; a
                // tag found in neither map, such as "Auto", falls through to the exception.
                return namesToClasses[classTag]?.let { innerClass: kotlin.reflect.KClass<out SizeMode> ->
                    gson.fromJson<SizeMode>(element, innerClass.java)
                } ?: run {
                    throw JsonParseException("No matching class was found for: $classTag in $typeTag")
                }
            }
        }
    }

    public override fun write(writer: JsonWriter, value: SizeMode?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // As a value-producing when over a sealed type, this must cover every subtype. For
            // example, a Hug value becomes its serialized fields plus "SizeMode": "Hug".
            val outputJson: JsonObject = when(value) {
                is SizeMode.Fill ->
                    gson.toJsonTree(value, SizeMode.Fill::class.java)
                        .asJsonObject.also {
                            it.addProperty(typeTag, classesToNames[SizeMode.Fill::class])
                        }
                is SizeMode.Hug ->
                    gson.toJsonTree(value, SizeMode.Hug::class.java)
                        .asJsonObject.also {
                            it.addProperty(typeTag, classesToNames[SizeMode.Hug::class])
                        }
                is SizeMode.Fixed ->
                    gson.toJsonTree(value, SizeMode.Fixed::class.java)
                        .asJsonObject.also {
                            it.addProperty(typeTag, classesToNames[SizeMode.Fixed::class])
                        }
            }
            // The finished tree is written through Gson's JsonElement adapter rather than written
            // field by field.
            val elementAdapter = gson.getAdapter(JsonElement::class.java)
            elementAdapter.write(writer, outputJson)
        }
    }

    public companion object {
        private val namesToObjects: Map<String, SizeMode> = mapOf(
            "Fill" to SizeMode.Fill, 
            "Hug" to SizeMode.Hug
        )

        private val namesToClasses: Map<String, kotlin.reflect.KClass<out SizeMode>> = mapOf(
            "Fixed" to SizeMode.Fixed::class
        )

        private val classesToNames: Map<kotlin.reflect.KClass<out SizeMode>, String> = mapOf(
            SizeMode.Fill::class to "Fill", 
            SizeMode.Fixed::class to "Fixed", 
            SizeMode.Hug::class to "Hug"
        )

        private const val typeTag: String = "SizeMode"
    }
}
