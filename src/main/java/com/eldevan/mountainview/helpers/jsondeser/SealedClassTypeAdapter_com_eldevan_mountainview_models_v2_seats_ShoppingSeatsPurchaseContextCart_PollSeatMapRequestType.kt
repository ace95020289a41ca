/*
 * Converts PollSeatMapRequestType values to and from JSON, storing the subclass name in a
 * "PollSeatMapRequestType" property. read parses the element, gets the tag through
 * innerClassTagFromJson, and returns either a shared singleton from namesToObjects or a Gson-built
 * instance from namesToClasses, checked in that order. write picks the subclass in a when,
 * serializes it and adds the tag from classesToNames. The three companion maps have to stay in
 * step for values to survive a round trip.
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
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollSeatMapRequestType
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_PollSeatMapRequestType(
	private val gson: Gson,
) : TypeAdapter<PollSeatMapRequestType>() {

	override fun read(`in`: JsonReader): PollSeatMapRequestType? {
        // A JSON null is consumed and mapped straight to null, before any tag is looked up.
        return if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
        val json = JsonParser.parseReader(`in`)
            val type= innerClassTagFromJson("PollSeatMapRequestType",json)
            // For example, the tag "PreBookingPollSeaMapRequest" returns the existing object from
            // namesToObjects without calling Gson. "PostBookingPollSeatMapRequest" is deserialized
            // by Gson as that class, and an unknown tag throws JsonParseException naming it.
            namesToObjects[type]?:namesToClasses[type]?.let {gson.fromJson(json,it.java)}?:throw JsonParseException("No matching class was found for: $type in PollSeatMapRequestType")
      }
    }

	override fun write(out: JsonWriter, value: PollSeatMapRequestType?) {
		if(null == value){
            out.nullValue()
            return
        }
        // There is one branch for each of the two subclasses, and each adds the tag string in
        // exactly the form read looks up.
        val json = when (value) {
		is PollSeatMapRequestType.PostBookingPollSeatMapRequest -> gson.toJsonTree(value,PollSeatMapRequestType.PostBookingPollSeatMapRequest::class.java).asJsonObject.apply { addProperty("PollSeatMapRequestType",classesToNames[PollSeatMapRequestType.PostBookingPollSeatMapRequest::class]) }
		is PollSeatMapRequestType.PreBookingPollSeaMapRequest -> gson.toJsonTree(value,PollSeatMapRequestType.PreBookingPollSeaMapRequest::class.java).asJsonObject.apply { addProperty("PollSeatMapRequestType",classesToNames[PollSeatMapRequestType.PreBookingPollSeaMapRequest::class]) }
	}
        gson.getAdapter(JsonElement::class.java).write(out,json)
	}

	companion object {
	private val namesToClasses = mapOf<String,KClass<out PollSeatMapRequestType>>(
			"PostBookingPollSeatMapRequest" to PollSeatMapRequestType.PostBookingPollSeatMapRequest::class,
	)

	/**
	 * This map lists both subclasses, including the object, so write can tag either one.
	 */
	private val classesToNames = mapOf<KClass<out PollSeatMapRequestType>,String>(
			PollSeatMapRequestType.PostBookingPollSeatMapRequest::class to "PostBookingPollSeatMapRequest",
			PollSeatMapRequestType.PreBookingPollSeaMapRequest::class to "PreBookingPollSeaMapRequest",
	)
      /**
       * Objects are matched here before namesToClasses is checked, so read hands back the
       * singleton instance instead of building a new one.
       */
      private val namesToObjects = mapOf<String,PollSeatMapRequestType>(
		"PreBookingPollSeaMapRequest" to PollSeatMapRequestType.PreBookingPollSeaMapRequest,
	)
	}

}
