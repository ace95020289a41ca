/*
 * Reads and writes ShoppingSeatsPurchaseContext.Poll, whose only listed subtype is PreBooking,
 * with the key "SeatsPurchaseContext" as the discriminator in both directions. write lets Gson
 * serialize PreBooking and appends the tag. read parses the element, takes the tag and decodes the
 * element as the mapped class.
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
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContext_Poll(
    @JvmField val gson: Gson
) : TypeAdapter<Any>() {
    companion object {
        @JvmField
        val namesToObjects: Map<String, ShoppingSeatsPurchaseContext.Poll> = mapOf()

        @JvmField
        val namesToClasses: Map<String, KClass<out ShoppingSeatsPurchaseContext.Poll>> = mapOf(
            "PreBooking" to ShoppingSeatsPurchaseContext.Poll.PreBooking::class,
        )

        @JvmField
        val classesToNames: Map<KClass<out ShoppingSeatsPurchaseContext.Poll>, String> = mapOf(
            ShoppingSeatsPurchaseContext.Poll.PreBooking::class to "PreBooking",
        )
    }

    override fun read(`in`: JsonReader): Any? {
        val nextToken = `in`.peek()
        if (nextToken == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson("SeatsPurchaseContext", jsonElement)

        var result = namesToObjects[innerClassTag]
        if (result != null) {
            return result
        }

        // For an unknown tag the map gives null and Gson is skipped, which leads to the exception
        // below.
        result = namesToClasses[innerClassTag]?.let { targetClass ->
            gson.fromJson(jsonElement, targetClass.java) as ShoppingSeatsPurchaseContext.Poll?
        }
        if (result != null) {
            return result
        }

        throw JsonParseException("No matching class was found for: $innerClassTag in SeatsPurchaseContext")
    }

    override fun write(out: JsonWriter, value: Any?) {
        val v = value as ShoppingSeatsPurchaseContext.Poll?
        if (v == null) {
            out.nullValue()
            return
        }

        // Exhaustive with a single branch; a new Poll subtype needs a branch here and entries in
        // both maps.
        val jsonObject = when (v) {
            is ShoppingSeatsPurchaseContext.Poll.PreBooking -> {
                gson.toJsonTree(v, ShoppingSeatsPurchaseContext.Poll.PreBooking::class.java).asJsonObject.apply {
                    addProperty("SeatsPurchaseContext", classesToNames[ShoppingSeatsPurchaseContext.Poll.PreBooking::class])
                }
            }
        }
        // Streams the tagged tree through Gson's JsonElement adapter, so the added property
        // reaches the output.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
