/*
 * Maps ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection to and from JSON using a
 * "SeatsPurchaseContext" tag property that names its subtype. There is one mapped subtype,
 * CartPreBookingV2, and no singleton. So read either deserializes that class from the buffered
 * tree or throws JsonParseException. write adds the CartPreBookingV2 tag to every non-null value.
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

/**
 * Declared as TypeAdapter<Any>, so the value's type rests on the cast in write and the map lookups
 * in read.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_PollItineraryWithSeatSelection(
    @JvmField val gson: Gson
) : TypeAdapter<Any>() {

    companion object {
        @JvmField
        val namesToObjects: Map<String, ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection> = mapOf()
        @JvmField
        val namesToClasses: Map<String, KClass<out ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection>> = mapOf(
                "CartPreBookingV2" to ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection.CartPreBookingV2::class
                )
        @JvmField
        val classesToNames: Map<KClass<out ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection>, String> = mapOf(
                ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection.CartPreBookingV2::class to "CartPreBookingV2"
                )
    }

    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // parseReader consumes the whole next JSON value, leaving the reader positioned after it.
        val tree = JsonParser.parseReader(reader)
        val className = innerClassTagFromJson("SeatsPurchaseContext", tree)
        namesToObjects[className]?.let { return it }
        namesToClasses[className]?.let { kClass ->
            gson.fromJson(tree, kClass.java)?.let { return it }
        }
        // The message carries the unmatched tag value to show which name failed.
        throw JsonParseException("No matching class was found for: $className in SeatsPurchaseContext")
    }

    override fun write(writer: JsonWriter, value: Any?) {
        val obj = value as ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection?
        if (obj == null) {
            writer.nullValue()
            return
        }
        val jsonObject = when (obj) {
                        is ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection.CartPreBookingV2 -> {
                    gson.toJsonTree(obj, ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection.CartPreBookingV2::class.java)
                        .asJsonObject
                        .apply {
                            // If classesToNames lacked this class, addProperty would receive null
                            // and the tag would not name the subtype.
                            addProperty("SeatsPurchaseContext", classesToNames[ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection.CartPreBookingV2::class])
                        }
                }
            }
        // Writing the tree through the JsonElement adapter emits it as built, tag included.
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
    }
}
