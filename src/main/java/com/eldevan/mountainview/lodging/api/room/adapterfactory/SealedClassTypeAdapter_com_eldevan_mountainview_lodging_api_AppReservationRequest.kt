/*
 * Converts AppReservationRequest values to and from JSON objects whose "AppReservationRequest"
 * property names the subclass. Writing serialises the value through Gson and adds that property.
 * Reading parses the whole element, reads the tag, and returns the matching stored value or
 * throws. The three companion maps must stay in step: a subclass written under a name must be
 * found under that name when read.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.AppReservationRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_AppReservationRequest
(
        private val gson: Gson
) : TypeAdapter<AppReservationRequest>() {
    override fun write(writer: JsonWriter, value: AppReservationRequest?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // As an expression over a sealed type, this when must cover every subclass. A new subclass
        // won't compile until it gets a branch here and a name in classesToNames.
        val jsonElement = when (value) {
            is AppReservationRequest.ReservationList -> {
                val jsonObject = gson.toJsonTree(value, AppReservationRequest.ReservationList::class.java).asJsonObject
                jsonObject.addProperty(typeTag, classesToNames[AppReservationRequest.ReservationList::class])
                jsonObject
            }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonElement)
    }

    override fun read(reader: JsonReader): AppReservationRequest? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val innerObject = JsonParser.parseReader(reader)
        val innerClassTag = innerClassTagFromJson(typeTag, innerObject)
        val innerClassValue = namesToObjects[innerClassTag]
        // A tag of "ReservationList" returns the stored value directly, so any other properties in
        // the object are ignored.
        if (innerClassValue != null) return innerClassValue

        val appReservationRequest = namesToClasses[innerClassTag]?.let { gson.fromJson(innerObject, it.java) }
                ?: throw JsonParseException("No matching class was found for: $innerClassTag in $typeTag")

        return appReservationRequest
    }

    companion object {
        private const val typeTag = "AppReservationRequest"

        private val namesToObjects: Map<String, AppReservationRequest> = mutableMapOf<String, AppReservationRequest>().apply {
            put("ReservationList", AppReservationRequest.ReservationList)
        }

        /**
         * Empty, so any tag other than ReservationList fails with JsonParseException.
         */
        private val namesToClasses: Map<String, KClass<out AppReservationRequest>> = mutableMapOf<String, KClass<out AppReservationRequest>>().apply {
        }

        private val classesToNames: Map<KClass<out AppReservationRequest>, String> = mutableMapOf<KClass<out AppReservationRequest>, String>().apply {
            put(AppReservationRequest.ReservationList::class, "ReservationList")
        }
    }
}
