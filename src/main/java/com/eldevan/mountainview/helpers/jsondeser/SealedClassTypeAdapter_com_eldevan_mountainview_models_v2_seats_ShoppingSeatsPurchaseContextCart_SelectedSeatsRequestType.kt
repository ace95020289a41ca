/*
 * Converts the sealed type ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType to and from
 * JSON by storing the subtype name under the key "SelectedSeatsRequestType". write serializes the
 * concrete subtype with the shared Gson and adds that key. read parses the whole element, takes
 * the tag from it under the same key, and has Gson decode the element again as the matching
 * subclass. Both directions use the companion maps, so a new subtype needs entries in
 * namesToClasses and classesToNames and a branch in write.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_SelectedSeatsRequestType(
    @JvmField val gson: Gson
) : TypeAdapter<Any>() {
    companion object {
        @JvmField
        val namesToObjects: Map<String, ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType> = mapOf()

        @JvmField
        val namesToClasses: Map<String, KClass<out ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType>> = mapOf(
            "PostBookingSelectedSeats" to ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PostBookingSelectedSeats::class,
            "PreBookingSelectedSeats" to ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PreBookingSelectedSeats::class,
        )

        @JvmField
        val classesToNames: Map<KClass<out ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType>, String> = mapOf(
            ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PostBookingSelectedSeats::class to "PostBookingSelectedSeats",
            ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PreBookingSelectedSeats::class to "PreBookingSelectedSeats",
        )
    }

    override fun read(`in`: JsonReader): Any? {
        val nextToken = `in`.peek()
        if (nextToken == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        // The tag can only be found once the object has been read, so the element is parsed in
        // full first, and the same tree is then decoded again as the subclass.
        val jsonElement = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson("SelectedSeatsRequestType", jsonElement)

        var result = namesToObjects[innerClassTag]
        if (result != null) {
            return result
        }

        result = namesToClasses[innerClassTag]?.let { targetClass ->
            gson.fromJson(jsonElement, targetClass.java) as ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType?
        }
        if (result != null) {
            return result
        }

        // Reached for a tag absent from both maps, for example "PostBooking" instead of
        // "PostBookingSelectedSeats".
        throw JsonParseException("No matching class was found for: $innerClassTag in SelectedSeatsRequestType")
    }

    override fun write(out: JsonWriter, value: Any?) {
        // Null passes this cast; a value of any other type fails here with ClassCastException.
        val v = value as ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType?
        if (v == null) {
            out.nullValue()
            return
        }

        // This when is an expression with no else, so the compiler requires a branch for every
        // subtype.
        val jsonObject = when (v) {
            is ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PostBookingSelectedSeats -> {
                // Example: a PostBookingSelectedSeats becomes its usual field object plus
                // "SelectedSeatsRequestType": "PostBookingSelectedSeats"; asJsonObject throws if
                // the subclass does not serialize to an object.
                gson.toJsonTree(v, ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PostBookingSelectedSeats::class.java).asJsonObject.apply {
                    addProperty("SelectedSeatsRequestType", classesToNames[ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PostBookingSelectedSeats::class])
                }
            }
            is ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PreBookingSelectedSeats -> {
                gson.toJsonTree(v, ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PreBookingSelectedSeats::class.java).asJsonObject.apply {
                    addProperty("SelectedSeatsRequestType", classesToNames[ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType.PreBookingSelectedSeats::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
