/*
 * Converts SearchParamsFlowRequest values to and from JSON, tagging written objects with a
 * "SearchParamsFlowRequest" key that names the subclass. Its only registered subclass,
 * DateSelection, is a Kotlin object. Reading therefore resolves the tag straight to that instance
 * instead of letting Gson construct one, and the class map stays empty.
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

internal class SealedClassTypeAdapter_com_eldevan_ground_api_SearchParamsFlowRequest(
    private val gson: Gson
) : TypeAdapter<SearchParamsFlowRequest>() {

    companion object {
        private val typeTag    = "SearchParamsFlowRequest"
        private val namesToObjects: Map<String, SearchParamsFlowRequest> = mapOf(
            "DateSelection" to SearchParamsFlowRequest.DateSelection
             
        )
        /**
         * Empty, so any tag other than "DateSelection" fails at the lookup below.
         */
        private val namesToClasses: Map<String, KClass<out SearchParamsFlowRequest>> = mapOf(
             
        )
        private val classesToNames: Map<KClass<out SearchParamsFlowRequest>, String> = mapOf(
            SearchParamsFlowRequest.DateSelection::class to "DateSelection"
             
        )

    }

    override fun read(input: JsonReader): SearchParamsFlowRequest? {
        // A JSON null is consumed so the reader moves past it, and it maps to null.
        if (input.peek() == JsonToken.NULL) {
          input.nextNull()
          return null
        }

        val jsonElement = JsonParser.parseReader(input)
        val className = innerClassTagFromJson(typeTag, jsonElement)
        // Returning the stored instance keeps DateSelection a singleton after a round trip.
        namesToObjects[className]?.let { return it }

        val kotlinClass: KClass<out SearchParamsFlowRequest> = namesToClasses[className] ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
        return gson.fromJson(jsonElement, kotlinClass.java)
          ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(output: JsonWriter, value: SearchParamsFlowRequest?) {
        when (value) {
            null -> output.nullValue()

             
            is SearchParamsFlowRequest.DateSelection -> {
                // Gson skips static fields such as the object's INSTANCE, and the object declares
                // no other properties, so this yields {} and the final output is
                // {"SearchParamsFlowRequest":"DateSelection"}.
                val jsonObject = gson.toJsonTree(value, SearchParamsFlowRequest.DateSelection::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[SearchParamsFlowRequest.DateSelection::class])
                gson.getAdapter(JsonElement::class.java).write(output, jsonObject)
            }
             
        }
    }
}
