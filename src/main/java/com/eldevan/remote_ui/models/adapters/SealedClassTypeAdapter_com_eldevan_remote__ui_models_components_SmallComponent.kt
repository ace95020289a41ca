/*
 * Reads and writes the sealed SmallComponent type as JSON with Gson, using a "SmallComponent"
 * property to say which subtype an object is. On write, a Sticker or Badge is turned into a tree
 * as its own class and tagged with "Sticker" or "Badge". On read, the tree is parsed first and its
 * tag is looked up; Gson then deserializes the same tree into the matching class. Both subtypes
 * are classes rather than singletons, so namesToObjects is empty and never matches.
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
import com.eldevan.remote_ui.models.components.SmallComponent

/**
 * SealedClassTypeAdapter: A convenient but lightly-checked type adapter for sealed classes to make them
 * easier to work with in Kotlin using Gson.
 */
public class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_SmallComponent(
    private val gson: Gson,
) : TypeAdapter<SmallComponent?>() {
    public override fun read(reader: JsonReader): SmallComponent? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            val element: JsonElement = JsonParser.parseReader(reader)
            // innerClassTagFromJson receives the typeTag, so the name is taken from the element
            // with "SmallComponent" as the key.
            val classTag: String = innerClassTagFromJson(typeTag, element)
            val instance: SmallComponent? = namesToObjects[classTag]
            if (instance != null) {
                return instance
            } else {
                // Tag "Badge" leads to SmallComponent.Badge and Gson fills it from the element; an
                // unlisted tag throws JsonParseException instead of returning null.
                return namesToClasses[classTag]?.let { innerClass: kotlin.reflect.KClass<out SmallComponent> ->
                    gson.fromJson<SmallComponent>(element, innerClass.java)
                } ?: run {
                    throw JsonParseException("No matching class was found for: $classTag in $typeTag")
                }
            }
        }
    }

    public override fun write(writer: JsonWriter, value: SmallComponent?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The concrete class is passed to toJsonTree, so the fields serialized are those of
            // Sticker or Badge.
            val outputJson: JsonObject = when(value) {
                is SmallComponent.Sticker ->
                    gson.toJsonTree(value, SmallComponent.Sticker::class.java)
                        .asJsonObject.also {
                            it.addProperty(typeTag, classesToNames[SmallComponent.Sticker::class])
                        }
                is SmallComponent.Badge ->
                    gson.toJsonTree(value, SmallComponent.Badge::class.java)
                        .asJsonObject.also {
                            it.addProperty(typeTag, classesToNames[SmallComponent.Badge::class])
                        }
            }
            // Writing the tree through the JsonElement adapter emits the object's fields together
            // with the added tag.
            val elementAdapter = gson.getAdapter(JsonElement::class.java)
            elementAdapter.write(writer, outputJson)
        }
    }

    public companion object {
        private val namesToObjects: Map<String, SmallComponent> = mapOf(
            
        )

        /**
         * These keys must match the names in classesToNames, or objects written by this adapter
         * cannot be read back.
         */
        private val namesToClasses: Map<String, kotlin.reflect.KClass<out SmallComponent>> = mapOf(
            "Sticker" to SmallComponent.Sticker::class, 
            "Badge" to SmallComponent.Badge::class
        )

        private val classesToNames: Map<kotlin.reflect.KClass<out SmallComponent>, String> = mapOf(
            SmallComponent.Sticker::class to "Sticker", 
            SmallComponent.Badge::class to "Badge"
        )

        private const val typeTag: String = "SmallComponent"
    }
}
