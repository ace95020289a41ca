/*
 * Gives Gson a round trip for ShoppingSeatsPurchaseContext.ScheduleSelectedSeats. write serializes
 * the subtype and stamps its name under "SeatsPurchaseContext". read looks that name up to choose
 * the class Gson decodes into. Only PreBooking is registered, so any other tag makes read throw
 * JsonParseException.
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
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContext_ScheduleSelectedSeats(
    @JvmField val gson: Gson
) : TypeAdapter<Any>() {
    companion object {
        @JvmField
        val namesToObjects: Map<String, ShoppingSeatsPurchaseContext.ScheduleSelectedSeats> = mapOf()

        @JvmField
        val namesToClasses: Map<String, KClass<out ShoppingSeatsPurchaseContext.ScheduleSelectedSeats>> = mapOf(
            "PreBooking" to ShoppingSeatsPurchaseContext.ScheduleSelectedSeats.PreBooking::class,
        )

        @JvmField
        val classesToNames: Map<KClass<out ShoppingSeatsPurchaseContext.ScheduleSelectedSeats>, String> = mapOf(
            ShoppingSeatsPurchaseContext.ScheduleSelectedSeats.PreBooking::class to "PreBooking",
        )
    }

    override fun read(`in`: JsonReader): Any? {
        // Peeking first lets a null token be consumed without parsing.
        val nextToken = `in`.peek()
        if (nextToken == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        val innerClassTag = innerClassTagFromJson("SeatsPurchaseContext", jsonElement)

        // Checked before namesToClasses, so an entry added here would win over a class with the
        // same tag.
        var result = namesToObjects[innerClassTag]
        if (result != null) {
            return result
        }

        result = namesToClasses[innerClassTag]?.let { targetClass ->
            gson.fromJson(jsonElement, targetClass.java) as ShoppingSeatsPurchaseContext.ScheduleSelectedSeats?
        }
        if (result != null) {
            return result
        }

        // Thrown for any tag other than "PreBooking".
        throw JsonParseException("No matching class was found for: $innerClassTag in SeatsPurchaseContext")
    }

    override fun write(out: JsonWriter, value: Any?) {
        // Null input passes the cast and is written as JSON null; any other type throws
        // ClassCastException.
        val v = value as ShoppingSeatsPurchaseContext.ScheduleSelectedSeats?
        if (v == null) {
            out.nullValue()
            return
        }

        val jsonObject = when (v) {
            is ShoppingSeatsPurchaseContext.ScheduleSelectedSeats.PreBooking -> {
                gson.toJsonTree(v, ShoppingSeatsPurchaseContext.ScheduleSelectedSeats.PreBooking::class.java).asJsonObject.apply {
                    addProperty("SeatsPurchaseContext", classesToNames[ShoppingSeatsPurchaseContext.ScheduleSelectedSeats.PreBooking::class])
                }
            }
        }
        // Writes the tree, tag included, to the stream through Gson's adapter for JsonElement.
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
