/*
 * Gson adapter that writes FlightChangeResponse subtypes with a type tag and reads them back by
 * that tag. On write, Failure and Success become JSON objects with their name added under the tag,
 * while Unknown writes its stored JSON unchanged. On read, the tag is matched first against
 * singleton objects, then against classes to deserialize. Anything unmatched becomes Unknown
 * holding the raw JSON, so unrecognised payloads survive a round trip.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.pricefreeze.change.FlightChangeResponse
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_pricefreeze_change_FlightChangeResponse(private val gson: Gson) : TypeAdapter<FlightChangeResponse?>() {

    override fun write(out: JsonWriter, value: FlightChangeResponse?) {
        if (value == null) {
            out.nullValue()

            return
        }
        val outputJson = when (value) {
            is FlightChangeResponse.Failure -> {
                val baseJson = gson.toJsonTree(value, FlightChangeResponse.Failure::class.java).asJsonObject
                // Adds the subtype name, for example "Failure", under the "AppChangeResponse" key
                // so read can pick the subtype again.
                baseJson.addProperty(typeTag, classesToNames[FlightChangeResponse.Failure::class])

                baseJson
            }
            is FlightChangeResponse.Success -> {
                val baseJson = gson.toJsonTree(value, FlightChangeResponse.Success::class.java).asJsonObject
                baseJson.addProperty(typeTag, classesToNames[FlightChangeResponse.Success::class])

                baseJson
            }
            is FlightChangeResponse.Unknown -> value.value
        }

        gson.getAdapter<JsonElement>(JsonElement::class.java).write(out, outputJson)
    }

    override fun read(reader: JsonReader): FlightChangeResponse? {
        // A JSON null is consumed and returned as null rather than wrapped in Unknown.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // The whole element is parsed first so the tag can be read before a target class is
        // chosen.
        val json = JsonParser.parseReader(reader)
        val type = innerClassTagFromJson(typeTag, json)
        // Object subtypes such as Failure return their single instance, so no other fields of the
        // JSON are read.
        val obj = namesToObjects[type]
        if (obj != null) {
            return obj
        }
        val clazz = namesToClasses[type]
        return if (clazz != null) {
            // If Gson yields null for a known class, the raw JSON is kept as Unknown instead.
            gson.fromJson(json, clazz.java) ?: FlightChangeResponse.Unknown(json)
        } else {
            FlightChangeResponse.Unknown(json)
        }
    }

    companion object {

        private const val typeTag = "AppChangeResponse"

        /**
         * Tag names map separately to singleton objects and to classes, while classesToNames
         * serves write for both.
         */
        private val namesToObjects: Map<String, FlightChangeResponse> = mapOf(
            "Failure" to FlightChangeResponse.Failure,

        )
        private val namesToClasses: Map<String, KClass<out FlightChangeResponse>> = mapOf(
            "Success" to FlightChangeResponse.Success::class,

        )
        private val classesToNames: Map<KClass<out FlightChangeResponse>, String> = mapOf(
            FlightChangeResponse.Failure::class to "Failure",
            FlightChangeResponse.Success::class to "Success",

        )
    }
}
