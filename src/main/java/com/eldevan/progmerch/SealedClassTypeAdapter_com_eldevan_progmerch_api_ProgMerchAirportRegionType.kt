/*
 * Gson adapter for ProgMerchAirportRegionType that stores the subclass name under the
 * "AirportRegionType" key. Airport is written as its fields plus that tag, Unknown is written back
 * exactly as it was received, and reading picks the subclass from the tag through the companion
 * maps. A tag that maps to no subclass, or that Gson cannot turn into a value, produces an Unknown
 * holding the parsed tree, so unrecognised payloads survive a read-then-write round trip.
 */
package com.eldevan.progmerch

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.progmerch.api.ProgMerchAirportRegionType
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_progmerch_api_ProgMerchAirportRegionType(val gson: Gson) :
        TypeAdapter<Any?>() {

    companion object {
        /**
         * This map is empty, so every name lookup in read moves on to namesToClasses.
         */
        val namesToObjects: Map<String, ProgMerchAirportRegionType> =
                listOf<ProgMerchAirportRegionType>()
                        .associateBy { it::class.simpleName!! }

        val namesToClasses: Map<String, KClass<out ProgMerchAirportRegionType>> =
                mapOf("Airport" to ProgMerchAirportRegionType.Airport::class)

        val classesToNames: Map<KClass<out ProgMerchAirportRegionType>, String> =
                mapOf(ProgMerchAirportRegionType.Airport::class to "Airport")
    }

    override fun write(out: JsonWriter, value: Any?) {
        value as ProgMerchAirportRegionType?
        if (value == null) {
            out.nullValue()
            return
        }
        val jsonElement = when (value) {
            is ProgMerchAirportRegionType.Airport -> gson.toJsonTree(value, ProgMerchAirportRegionType.Airport::class.java).asJsonObject.also {
                it.addProperty("AirportRegionType", classesToNames[ProgMerchAirportRegionType.Airport::class])
            }
            is ProgMerchAirportRegionType.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(`in`: JsonReader): Any? {
        // A JSON null is consumed so the reader stays in position, and it maps to a Kotlin null.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The whole value is held as a tree so the tag can be read before a subclass is chosen.
        val jsonElement = JsonParser.parseReader(`in`)

        val name = innerClassTagFromJson(
                "AirportRegionType",
                jsonElement
        )
        namesToObjects[name]?.let { return it }
        namesToClasses[name]?.let {
            gson.fromJson(jsonElement, it.java)?.let { return it }
        }

        return ProgMerchAirportRegionType.Unknown(jsonElement)
    }

}
