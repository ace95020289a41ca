/*
 * Converts GetLodgingReservationsResponse values to and from JSON with Gson, choosing the subtype
 * from a tag under the key AppReservationResponse. read resolves the tag returned by
 * innerClassTagFromJson through namesToClasses and decodes the buffered tree as that class. write
 * serializes through the concrete class and adds the tag back. A tag with no known class becomes
 * Unknown, which holds the raw tree.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.google.gson.JsonParser
import com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse
import java.lang.reflect.Type

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_reservations_GetLodgingReservationsResponse(@JvmField val gson: Gson) :
    TypeAdapter<GetLodgingReservationsResponse?>() {

    companion object {
        @JvmField
        val namesToObjects: Map<String, GetLodgingReservationsResponse> = emptyMap()

        @JvmField
        val namesToClasses = mapOf(
            "ReservationList" to GetLodgingReservationsResponse.ReservationList::class,
        )

        @JvmField
        val classesToNames = mapOf(
            GetLodgingReservationsResponse.ReservationList::class to "ReservationList",
        )
    }

    override fun read(reader: JsonReader): GetLodgingReservationsResponse? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val innerClassName = innerClassTagFromJson("AppReservationResponse", json)
        val obj = namesToObjects[innerClassName]
        if (obj != null) {
            return obj
        }
        val clazz = namesToClasses[innerClassName]
        if (clazz != null) {
            // Passing the concrete class makes Gson look up the adapter for that class, not for
            // the base type.
            val gsonClass: GetLodgingReservationsResponse? = gson.fromJson(json, clazz.java as Type)
            if (gsonClass != null) {
                return gsonClass
            }
        }
        // An unrecognized tag, or a decode that returns null, keeps the parsed tree instead of
        // throwing.
        return GetLodgingReservationsResponse.Unknown(json)
    }

    override fun write(writer: JsonWriter, value: GetLodgingReservationsResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val jsonElement = when (value) {
            is GetLodgingReservationsResponse.ReservationList -> gson.toJsonTree(value, GetLodgingReservationsResponse.ReservationList::class.java).asJsonObject.apply {
                addProperty(
                    "AppReservationResponse",
                    classesToNames[GetLodgingReservationsResponse.ReservationList::class])
            }

            is GetLodgingReservationsResponse.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }
}
