/*
 * Converts PollSeatMap values to and from JSON by tagging each object with its subclass name under
 * the "SeatsPurchaseContext" key. Reading parses the whole element, gets the tag through
 * innerClassTagFromJson, and resolves it first against singleton objects and then against classes
 * that Gson deserializes. Writing serializes the concrete subclass and adds the tag taken from
 * classesToNames.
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
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollSeatMap
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_PollSeatMap(
	private val gson: Gson,
) : TypeAdapter<PollSeatMap>() {

	override fun read(`in`: JsonReader): PollSeatMap? {
        // A JSON null is consumed and returned as null, so no tag lookup runs for it.
        return if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
        val json = JsonParser.parseReader(`in`)
            val type= innerClassTagFromJson("SeatsPurchaseContext",json)
            // With namesToObjects empty, only the tag "CartPreBookingV2" resolves here; any other
            // tag throws JsonParseException.
            namesToObjects[type]?:namesToClasses[type]?.let {gson.fromJson(json,it.java)}?:throw JsonParseException("No matching class was found for: $type in SeatsPurchaseContext")
      }
    }

	override fun write(out: JsonWriter, value: PollSeatMap?) {
		if(null == value){
            out.nullValue()
            return
        }
        // The value is serialized as its own subclass so Gson writes that class's fields, and then
        // the tag property is appended to the resulting object.
        val json = when (value) {
		is PollSeatMap.CartPreBookingV2 -> gson.toJsonTree(value,PollSeatMap.CartPreBookingV2::class.java).asJsonObject.apply { addProperty("SeatsPurchaseContext",classesToNames[PollSeatMap.CartPreBookingV2::class]) }
	}
        gson.getAdapter(JsonElement::class.java).write(out,json)
	}

	companion object {
	/**
	 * read uses this tag-to-class map, so it must match classesToNames or written values cannot be
	 * read back.
	 */
	private val namesToClasses = mapOf<String,KClass<out PollSeatMap>>(
			"CartPreBookingV2" to PollSeatMap.CartPreBookingV2::class,
	)

	private val classesToNames = mapOf<KClass<out PollSeatMap>,String>(
			PollSeatMap.CartPreBookingV2::class to "CartPreBookingV2",
	)
      private val namesToObjects = mapOf<String,PollSeatMap>(
	)
	}

}
