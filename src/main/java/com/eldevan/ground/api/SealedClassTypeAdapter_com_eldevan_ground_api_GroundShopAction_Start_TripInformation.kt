/*
 * Maps GroundShopAction.Start.TripInformation to and from JSON, telling FlightTrip, HomeTrip and
 * HotelTrip apart by a string tag under the "TripInformation" key. read checks for JSON null,
 * parses the rest into a tree, gets the tag through innerClassTagFromJson and lets Gson decode the
 * tree as the class registered for that tag. write serializes each variant as its concrete class
 * and adds the tag. The two companion maps are inverse tables, so a written value reads back only
 * if both spell a variant the same way.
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

class SealedClassTypeAdapter_com_eldevan_ground_api_GroundShopAction_Start_TripInformation(private val gson: Gson) :
        TypeAdapter<GroundShopAction.Start.TripInformation>() {
    /**
     * A JSON null reads as null, matching write, which emits JSON null for a null value.
     */
    override fun read(reader: JsonReader): GroundShopAction.Start.TripInformation? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(reader)
        val tagName = innerClassTagFromJson(typeTag, jsonElement)

        // This lookup never matches here because namesToObjects is empty.
        val byObject = namesToObjects[tagName]
        if (byObject != null) return byObject
        val kClassTypeAdapter = namesToClasses[tagName]
        if (kClassTypeAdapter != null) {
            // For example, a tag resolving to "HotelTrip" makes Gson build a HotelTrip from the
            // same tree. A null result falls through to the exception.
            val typed = gson.fromJson(jsonElement, kClassTypeAdapter.java)
            if (typed != null) return typed
        }

        // There is no fallback variant, so an unmatched tag raises a JsonParseException instead of
        // producing a placeholder value.
        throw JsonParseException("No matching class was found for: $tagName in TripInformation")
    }

    override fun write(writer: JsonWriter, value: GroundShopAction.Start.TripInformation?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The when is exhaustive over the sealed type. A new variant needs a branch here and an
        // entry in both maps; without the classesToNames entry, addProperty receives null and the
        // tag is written as JSON null.
        val jsonElement = when (value) {
            is GroundShopAction.Start.TripInformation.FlightTrip -> gson.toJsonTree(value,
                    GroundShopAction.Start.TripInformation.FlightTrip::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundShopAction.Start.TripInformation.FlightTrip::class])
                    }
            is GroundShopAction.Start.TripInformation.HomeTrip -> gson.toJsonTree(value,
                    GroundShopAction.Start.TripInformation.HomeTrip::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundShopAction.Start.TripInformation.HomeTrip::class])
                    }
            is GroundShopAction.Start.TripInformation.HotelTrip -> gson.toJsonTree(value,
                    GroundShopAction.Start.TripInformation.HotelTrip::class.java).asJsonObject
                    .apply {
                        addProperty(typeTag, classesToNames[GroundShopAction.Start.TripInformation.HotelTrip::class])
                    }
        }
        // The finished tree is written through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    companion object {
        private const val typeTag = "TripInformation"

        private val namesToObjects : Map<String, GroundShopAction.Start.TripInformation> = mapOf(
        )

        private val namesToClasses : Map<String, KClass<out GroundShopAction.Start.TripInformation>> = mapOf(
            "FlightTrip" to GroundShopAction.Start.TripInformation.FlightTrip::class,
            "HomeTrip" to GroundShopAction.Start.TripInformation.HomeTrip::class,
            "HotelTrip" to GroundShopAction.Start.TripInformation.HotelTrip::class
        )

        private val classesToNames : Map<KClass<out GroundShopAction.Start.TripInformation>, String> = mapOf(
            GroundShopAction.Start.TripInformation.FlightTrip::class to "FlightTrip",
            GroundShopAction.Start.TripInformation.HomeTrip::class to "HomeTrip",
            GroundShopAction.Start.TripInformation.HotelTrip::class to "HotelTrip"
        )
    }
}
