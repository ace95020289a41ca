/*
 * Converts PostBookingAction values to and from JSON by tagging each written object with a
 * "PostBookingAction" key that names its subclass. On write, the shared Gson serializes the value
 * as its concrete class and the tag is added. On read, the tag name is looked up first among
 * singleton objects and then among classes, and Gson then builds the concrete type. Only Load is
 * registered, and it is registered as a class.
 */
package com.eldevan.ground.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_ground_api_PostBookingAction(
    private val gson: Gson
) : TypeAdapter<PostBookingAction>() {

    companion object {
        private val typeTag    = "PostBookingAction"
        /**
         * Empty, so no subclass is read back as a shared singleton.
         */
        private val namesToObjects: Map<String, PostBookingAction> = mapOf()
        private val namesToClasses: Map<String, KClass<out PostBookingAction>> = mapOf(
            "Load" to PostBookingAction.Load::class
             
        )
        private val classesToNames: Map<KClass<out PostBookingAction>, String> = mapOf(
            PostBookingAction.Load::class to "Load"
             
        )

    }

    override fun read(input: JsonReader): PostBookingAction? {
        if (input.peek() == JsonToken.NULL) {
          input.nextNull()
          return null
        }

        val jsonElement = JsonParser.parseReader(input)
        val className = innerClassTagFromJson(typeTag, jsonElement)
        namesToObjects[className]?.let { return it }

        // A tag that names no registered class, e.g. "Reload", ends in a JsonParseException.
        val kotlinClass: KClass<out PostBookingAction> = namesToClasses[className] ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
        return gson.fromJson(jsonElement, kotlinClass.java)
          ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(output: JsonWriter, value: PostBookingAction?) {
        when (value) {
            null -> output.nullValue()

             
            is PostBookingAction.Load -> {
                val jsonObject = gson.toJsonTree(value, PostBookingAction.Load::class.java).asJsonObject
                // The tag is added after the fields, so it comes last: Load's fields followed by
                // "PostBookingAction":"Load".
                jsonObject.addProperty(typeTag, classesToNames[PostBookingAction.Load::class])
                gson.getAdapter(JsonElement::class.java).write(output, jsonObject)
            }
             
        }
    }
}
