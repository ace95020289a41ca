/*
 * Converts the sealed SizedImage.Decoration type to and from JSON with Gson, marking each object
 * with a "Decoration" property that holds the subtype name. CornerRadius is the only subtype
 * handled. Write serializes it as that class and adds the name; read parses the tree, gets the tag
 * and deserializes the same tree as CornerRadius. No singletons are registered, so the
 * namesToObjects lookup always misses and every tag goes through namesToClasses.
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
import com.eldevan.remote_ui.models.components.SizedImage.Decoration

/**
 * SealedClassTypeAdapter: A convenient but lightly-checked type adapter for sealed classes to make them
 * easier to work with in Kotlin using Gson.
 */
public class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_SizedImage_Decoration(
    private val gson: Gson,
) : TypeAdapter<Decoration?>() {
    public override fun read(reader: JsonReader): Decoration? {
        // A JSON null is consumed with nextNull so the reader moves past it, and it yields a null
        // Decoration.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            val element: JsonElement = JsonParser.parseReader(reader)
            val classTag: String = innerClassTagFromJson(typeTag, element)
            val instance: Decoration? = namesToObjects[classTag]
            if (instance != null) {
                return instance
            } else {
                return namesToClasses[classTag]?.let { innerClass: kotlin.reflect.KClass<out Decoration> ->
                    gson.fromJson<Decoration>(element, innerClass.java)
                } ?: run {
                    // Any tag other than "CornerRadius" ends here in a JsonParseException that
                    // names the tag and "Decoration".
                    throw JsonParseException("No matching class was found for: $classTag in $typeTag")
                }
            }
        }
    }

    public override fun write(writer: JsonWriter, value: Decoration?) {
        if (value == null) {
            writer.nullValue()
        } else {
            val outputJson: JsonObject = when(value) {
                is Decoration.CornerRadius ->
                    gson.toJsonTree(value, Decoration.CornerRadius::class.java)
                        .asJsonObject.also {
                            it.addProperty(typeTag, classesToNames[Decoration.CornerRadius::class])
                        }
            }
            val elementAdapter = gson.getAdapter(JsonElement::class.java)
            elementAdapter.write(writer, outputJson)
        }
    }

    public companion object {
        private val namesToObjects: Map<String, Decoration> = mapOf(
            
        )

        private val namesToClasses: Map<String, kotlin.reflect.KClass<out Decoration>> = mapOf(
            "CornerRadius" to Decoration.CornerRadius::class
        )

        private val classesToNames: Map<kotlin.reflect.KClass<out Decoration>, String> = mapOf(
            Decoration.CornerRadius::class to "CornerRadius"
        )

        private const val typeTag: String = "Decoration"
    }
}
