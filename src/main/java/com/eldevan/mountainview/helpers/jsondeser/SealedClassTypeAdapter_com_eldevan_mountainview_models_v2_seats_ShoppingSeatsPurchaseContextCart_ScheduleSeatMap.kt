/*
 * Converts ScheduleSeatMap values to and from JSON, marking each object with its subclass name
 * under the "SeatsPurchaseContext" key. read parses the element, gets that tag through
 * innerClassTagFromJson and maps it to a singleton or a class through the companion maps. write
 * serializes the concrete subclass and adds the matching tag. As a result, a written value carries
 * the tag that read needs.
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
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatMap
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_ScheduleSeatMap(
	private val gson: Gson,
) : TypeAdapter<ScheduleSeatMap>() {

	override fun read(`in`: JsonReader): ScheduleSeatMap? {
        // A JSON null is consumed and returned as null without a tag lookup.
        return if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
        val json = JsonParser.parseReader(`in`)
            val type= innerClassTagFromJson("SeatsPurchaseContext",json)
            // No singletons are registered, so the tag "CartPreBookingV2" goes to Gson as that
            // class, and any other tag raises JsonParseException.
            namesToObjects[type]?:namesToClasses[type]?.let {gson.fromJson(json,it.java)}?:throw JsonParseException("No matching class was found for: $type in SeatsPurchaseContext")
      }
    }

	override fun write(out: JsonWriter, value: ScheduleSeatMap?) {
		if(null == value){
            out.nullValue()
            return
        }
        // The tree is built with the subclass type, and the tag from classesToNames is then added
        // as a string property.
        val json = when (value) {
		is ScheduleSeatMap.CartPreBookingV2 -> gson.toJsonTree(value,ScheduleSeatMap.CartPreBookingV2::class.java).asJsonObject.apply { addProperty("SeatsPurchaseContext",classesToNames[ScheduleSeatMap.CartPreBookingV2::class]) }
	}
        gson.getAdapter(JsonElement::class.java).write(out,json)
	}

	companion object {
	/**
	 * Read side of the tag mapping; it has to agree with classesToNames.
	 */
	private val namesToClasses = mapOf<String,KClass<out ScheduleSeatMap>>(
			"CartPreBookingV2" to ScheduleSeatMap.CartPreBookingV2::class,
	)

	private val classesToNames = mapOf<KClass<out ScheduleSeatMap>,String>(
			ScheduleSeatMap.CartPreBookingV2::class to "CartPreBookingV2",
	)
      /**
       * Left empty, so every tag that resolves goes through namesToClasses.
       */
      private val namesToObjects = mapOf<String,ScheduleSeatMap>(
	)
	}

}
