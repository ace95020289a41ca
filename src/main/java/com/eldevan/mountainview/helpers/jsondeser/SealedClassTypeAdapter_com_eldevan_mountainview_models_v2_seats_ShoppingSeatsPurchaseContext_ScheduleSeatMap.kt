/*
 * Serializes ShoppingSeatsPurchaseContext.ScheduleSeatMap with a type tag stored under
 * "SeatsPurchaseContext" and restores the right subclass from that tag on read. Both directions go
 * through the companion maps, which know only PreBooking. The subclass's own fields are handled by
 * the Gson instance passed to the constructor.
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
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContext_ScheduleSeatMap(
    @JvmField val gson: Gson
) : TypeAdapter<Any>() {
    companion object {
        @JvmField
        val namesToObjects: Map<String, ShoppingSeatsPurchaseContext.ScheduleSeatMap> = mapOf()

        @JvmField
        val namesToClasses: Map<String, KClass<out ShoppingSeatsPurchaseContext.ScheduleSeatMap>> = mapOf(
            "PreBooking" to ShoppingSeatsPurchaseContext.ScheduleSeatMap.PreBooking::class,
        )

        @JvmField
        val classesToNames: Map<KClass<out ShoppingSeatsPurchaseContext.ScheduleSeatMap>, String> = mapOf(
            ShoppingSeatsPurchaseContext.ScheduleSeatMap.PreBooking::class to "PreBooking",
        )
    }

    override fun read(`in`: JsonReader): Any? {
        val nextToken = `in`.peek()
        // A JSON null is consumed and returned as null before any tag lookup.
        if (nextToken == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val jsonElement = JsonParser.parseReader(`in`)
        // The key matches the one that write adds below.
        val innerClassTag = innerClassTagFromJson("SeatsPurchaseContext", jsonElement)

        var result = namesToObjects[innerClassTag]
        if (result != null) {
            return result
        }

        // Gson decodes the same tree as the concrete class, and the tag property stays in the tree
        // it is given.
        result = namesToClasses[innerClassTag]?.let { targetClass ->
            gson.fromJson(jsonElement, targetClass.java) as ShoppingSeatsPurchaseContext.ScheduleSeatMap?
        }
        if (result != null) {
            return result
        }

        throw JsonParseException("No matching class was found for: $innerClassTag in SeatsPurchaseContext")
    }

    override fun write(out: JsonWriter, value: Any?) {
        val v = value as ShoppingSeatsPurchaseContext.ScheduleSeatMap?
        if (v == null) {
            out.nullValue()
            return
        }

        val jsonObject = when (v) {
            is ShoppingSeatsPurchaseContext.ScheduleSeatMap.PreBooking -> {
                // Example: PreBooking is written as its own fields plus "SeatsPurchaseContext":
                // "PreBooking".
                gson.toJsonTree(v, ShoppingSeatsPurchaseContext.ScheduleSeatMap.PreBooking::class.java).asJsonObject.apply {
                    addProperty("SeatsPurchaseContext", classesToNames[ShoppingSeatsPurchaseContext.ScheduleSeatMap.PreBooking::class])
                }
            }
        }
        gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
    }
}
