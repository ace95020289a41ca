/*
 * Converts SearchSelection.LocationSelection.Id values to and from JSON, marking each written
 * object with an "Id" key whose value names the concrete subclass. The four subclasses are all
 * registered as classes. Reading parses the whole element, resolves the tag through namesToClasses
 * and hands the same tree to Gson for that class. Writing serializes the value as its concrete
 * class and appends the tag. The two name maps must stay mirror images, or a written value could
 * not be read back.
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

internal class SealedClassTypeAdapter_com_eldevan_ground_api_SearchSelection_LocationSelection_Id(
    private val gson: Gson
) : TypeAdapter<SearchSelection.LocationSelection.Id>() {

    companion object {
        private val typeTag    = "Id"
        private val namesToObjects: Map<String, SearchSelection.LocationSelection.Id> = mapOf()
        /**
         * Wire names match class names except for GeographicCoordinateSystem, which travels as
         * "Gcs", so renaming an entry here changes which JSON is accepted.
         */
        private val namesToClasses: Map<String, KClass<out SearchSelection.LocationSelection.Id>> = mapOf(
            "Flight" to SearchSelection.LocationSelection.Id.Flight::class,
            "Gcs" to SearchSelection.LocationSelection.Id.GeographicCoordinateSystem::class,
            "Grounds" to SearchSelection.LocationSelection.Id.Grounds::class,
            "Location" to SearchSelection.LocationSelection.Id.Location::class
             
        )
        /**
         * Used only on write; each class must map to the same string it has in namesToClasses.
         */
        private val classesToNames: Map<KClass<out SearchSelection.LocationSelection.Id>, String> = mapOf(
            SearchSelection.LocationSelection.Id.Flight::class to "Flight",
            SearchSelection.LocationSelection.Id.GeographicCoordinateSystem::class to "Gcs",
            SearchSelection.LocationSelection.Id.Grounds::class to "Grounds",
            SearchSelection.LocationSelection.Id.Location::class to "Location"
             
        )

    }

    override fun read(input: JsonReader): SearchSelection.LocationSelection.Id? {
        if (input.peek() == JsonToken.NULL) {
          input.nextNull()
          return null
        }

        // Parsing into a tree lets the tag be read and the same data then be decoded again as the
        // chosen subclass, which one pass over the JsonReader could not do.
        val jsonElement = JsonParser.parseReader(input)
        val className = innerClassTagFromJson(typeTag, jsonElement)
        namesToObjects[className]?.let { return it }

        // For example, a tag "Gcs" selects GeographicCoordinateSystem, while an unknown tag throws
        // a JsonParseException naming that tag and "Id".
        val kotlinClass: KClass<out SearchSelection.LocationSelection.Id> = namesToClasses[className] ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
        return gson.fromJson(jsonElement, kotlinClass.java)
          ?: throw JsonParseException("No matching class was found for: $className in $typeTag")
    }

    override fun write(output: JsonWriter, value: SearchSelection.LocationSelection.Id?) {
        when (value) {
            null -> output.nullValue()

             
            is SearchSelection.LocationSelection.Id.Flight -> {
                // asJsonObject requires the subclass to serialize as a JSON object; the tag is
                // then added as its last property, e.g. "Id":"Flight".
                val jsonObject = gson.toJsonTree(value, SearchSelection.LocationSelection.Id.Flight::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[SearchSelection.LocationSelection.Id.Flight::class])
                gson.getAdapter(JsonElement::class.java).write(output, jsonObject)
            }
            is SearchSelection.LocationSelection.Id.GeographicCoordinateSystem -> {
                val jsonObject = gson.toJsonTree(value, SearchSelection.LocationSelection.Id.GeographicCoordinateSystem::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[SearchSelection.LocationSelection.Id.GeographicCoordinateSystem::class])
                gson.getAdapter(JsonElement::class.java).write(output, jsonObject)
            }
            is SearchSelection.LocationSelection.Id.Grounds -> {
                val jsonObject = gson.toJsonTree(value, SearchSelection.LocationSelection.Id.Grounds::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[SearchSelection.LocationSelection.Id.Grounds::class])
                gson.getAdapter(JsonElement::class.java).write(output, jsonObject)
            }
            is SearchSelection.LocationSelection.Id.Location -> {
                val jsonObject = gson.toJsonTree(value, SearchSelection.LocationSelection.Id.Location::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[SearchSelection.LocationSelection.Id.Location::class])
                gson.getAdapter(JsonElement::class.java).write(output, jsonObject)
            }
             
        }
    }
}
