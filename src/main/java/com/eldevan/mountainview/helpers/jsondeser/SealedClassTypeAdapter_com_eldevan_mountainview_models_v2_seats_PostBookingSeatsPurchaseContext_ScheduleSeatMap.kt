/*
 * Converts PostBookingSeatsPurchaseContext.ScheduleSeatMap values to and from JSON objects that
 * carry their subtype name in a "SeatsPurchaseContext" property. read buffers the incoming value
 * as a tree and gets the tag through innerClassTagFromJson. It looks the tag up first in
 * namesToObjects and then in namesToClasses. write serializes the subtype and adds the tag from
 * classesToNames. The three companion maps must agree on names for values to round-trip.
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
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_PostBookingSeatsPurchaseContext_ScheduleSeatMap(
    @JvmField val gson: Gson
) : TypeAdapter<Any>() {

    companion object {
        /**
         * This map is empty here, so every read goes through namesToClasses.
         */
        @JvmField
        val namesToObjects: Map<String, PostBookingSeatsPurchaseContext.ScheduleSeatMap> = mapOf()
        @JvmField
        val namesToClasses: Map<String, KClass<out PostBookingSeatsPurchaseContext.ScheduleSeatMap>> = mapOf(
                "PostBooking" to PostBookingSeatsPurchaseContext.ScheduleSeatMap.PostBooking::class
                )
        @JvmField
        val classesToNames: Map<KClass<out PostBookingSeatsPurchaseContext.ScheduleSeatMap>, String> = mapOf(
                PostBookingSeatsPurchaseContext.ScheduleSeatMap.PostBooking::class to "PostBooking"
                )
    }

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The whole value is parsed into a tree first. That lets the tag be inspected and the same
        // tree then be handed to gson.fromJson.
        val tree = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("SeatsPurchaseContext", tree)
        namesToObjects[className]?.let { return it }
        namesToClasses[className]?.let { kClass ->
            gson.fromJson(tree, kClass.java)?.let { return it }
        }
        // Reached when the tag matches no entry in either map, or when fromJson yields null.
        throw JsonParseException("No matching class was found for: $className in SeatsPurchaseContext")
    }

    override fun write(writer: JsonWriter, value: Any?) {
        val obj = value as PostBookingSeatsPurchaseContext.ScheduleSeatMap?
        if (obj == null) {
            writer.nullValue()
            return
        }
        // The when has no else branch, so it compiles only while it covers every subtype. A new
        // subtype also needs entries in the companion maps.
        val jsonObject = when (obj) {
                        is PostBookingSeatsPurchaseContext.ScheduleSeatMap.PostBooking -> {
                    gson.toJsonTree(obj, PostBookingSeatsPurchaseContext.ScheduleSeatMap.PostBooking::class.java)
                        .asJsonObject
                        .apply {
                            // This tag name must match the one read passes to
                            // innerClassTagFromJson, or written output will not read back.
                            addProperty("SeatsPurchaseContext", classesToNames[PostBookingSeatsPurchaseContext.ScheduleSeatMap.PostBooking::class])
                        }
                }
            }
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}
