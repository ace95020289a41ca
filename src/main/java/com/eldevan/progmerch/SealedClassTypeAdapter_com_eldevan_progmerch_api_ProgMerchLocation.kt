/*
 * Reads and writes ProgMerchLocation through Gson. On output it marks the AirportRegion subclass
 * with "Location": "AirportRegion", and on input it uses the same key to pick the subclass.
 * Unknown carries the raw JsonElement both ways, so payloads that name other locations are kept
 * intact instead of failing.
 */
package com.eldevan.progmerch

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.progmerch.api.ProgMerchLocation
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_progmerch_api_ProgMerchLocation(val gson: Gson) :
        TypeAdapter<Any?>() {

    companion object {
        val namesToObjects: Map<String, ProgMerchLocation> =
                listOf<ProgMerchLocation>()
                        .associateBy { it::class.simpleName!! }

        val namesToClasses: Map<String, KClass<out ProgMerchLocation>> =
                mapOf("AirportRegion" to ProgMerchLocation.AirportRegion::class)

        val classesToNames: Map<KClass<out ProgMerchLocation>, String> =
                mapOf(ProgMerchLocation.AirportRegion::class to "AirportRegion")
    }

    override fun write(out: JsonWriter, value: Any?) {
        value as ProgMerchLocation?
        if (value == null) {
            out.nullValue()
            return
        }
        // This when has no else branch, so AirportRegion and Unknown are the only subclasses;
        // adding one needs a branch here and matching entries in both companion maps.
        val jsonElement = when (value) {
            is ProgMerchLocation.AirportRegion -> gson.toJsonTree(value, ProgMerchLocation.AirportRegion::class.java).asJsonObject.also {
                it.addProperty("Location", classesToNames[ProgMerchLocation.AirportRegion::class])
            }
            is ProgMerchLocation.Unknown -> value.value
        }
        // Output goes through Gson's JsonElement adapter, so tagged trees and Unknown payloads are
        // written the same way.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }

    override fun read(`in`: JsonReader): Any? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)

        val name = innerClassTagFromJson(
                "Location",
                jsonElement
        )
        namesToObjects[name]?.let { return it }
        namesToClasses[name]?.let {
            gson.fromJson(jsonElement, it.java)?.let { return it }
        }

        // Reached when the tag names no known class or Gson yields null.
        return ProgMerchLocation.Unknown(jsonElement)
    }

}
