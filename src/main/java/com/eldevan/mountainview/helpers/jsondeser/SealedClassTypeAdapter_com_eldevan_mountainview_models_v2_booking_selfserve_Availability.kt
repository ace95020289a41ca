/*
 * Converts Availability values to and from JSON, marking each known subtype with an "Availability"
 * tag property and holding unmatched input as raw JSON in Unknown. Available is a singleton looked
 * up by its tag. AvailableAfter, AvailableUntil and Unavailable carry data, and Gson rebuilds them
 * from the same element that holds the tag. write adds the tag from classesToNames and writes an
 * Unknown back as the element it holds, so read and write agree through the three companion maps.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.booking.selfserve.Availability
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_booking_selfserve_Availability(@JvmField val gson: Gson) : TypeAdapter<Availability?>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Availability?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val json: JsonElement = when (value) {
            is Availability.Available -> {
                gson.toJsonTree(value, Availability.Available::class.java).asJsonObject.also {
                    it.addProperty("Availability", classesToNames[Availability.Available::class])
                }
            }
            is Availability.AvailableAfter -> {
                gson.toJsonTree(value, Availability.AvailableAfter::class.java).asJsonObject.also {
                    it.addProperty("Availability", classesToNames[Availability.AvailableAfter::class])
                }
            }
            is Availability.AvailableUntil -> {
                gson.toJsonTree(value, Availability.AvailableUntil::class.java).asJsonObject.also {
                    it.addProperty("Availability", classesToNames[Availability.AvailableUntil::class])
                }
            }
            is Availability.Unavailable -> {
                gson.toJsonTree(value, Availability.Unavailable::class.java).asJsonObject.also {
                    it.addProperty("Availability", classesToNames[Availability.Unavailable::class])
                }
            }
            is Availability.Unknown -> value.value
        }
        gson.getAdapter(JsonElement::class.java).write(out, json)
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Availability? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val element: JsonElement = JsonParser.parseReader(`in`)
        // Unrecognized tags are kept as raw JSON in Unknown
        val typeString = innerClassTagFromJson("Availability", element)
        val name = namesToObjects[typeString]
        if (name != null) {
            return name
        }
        val kClass = namesToClasses[typeString]
        if (null != kClass) {
            // For a class tag, the whole element, tag property included, goes to Gson with the
            // concrete subtype class; for example {"Availability":"AvailableUntil", ...} decodes
            // as AvailableUntil, and a null result becomes Unknown holding the element.
            return gson.fromJson<Availability>(element, kClass.java as Type) ?: Availability.Unknown(element)
        }
        // Tags found in neither map give Unknown rather than an exception, so input with an
        // unrecognized tag still reads.
        return Availability.Unknown(element)
    }

    companion object {
        @JvmField
        val namesToClasses: Map<String, KClass<out Availability>> = mapOf(
                "AvailableAfter" to Availability.AvailableAfter::class
                , "AvailableUntil" to Availability.AvailableUntil::class
                , "Unavailable" to Availability.Unavailable::class
        )
        @JvmField
        val namesToObjects: Map<String, Availability> = mapOf(
                "Available" to Availability.Available
        )
        @JvmField
        val classesToNames: Map<KClass<out Availability>, String> = mapOf(
                Availability.Available::class to "Available"
                , Availability.AvailableAfter::class to "AvailableAfter"
                , Availability.AvailableUntil::class to "AvailableUntil"
                , Availability.Unavailable::class to "Unavailable"
        )
    }
}
