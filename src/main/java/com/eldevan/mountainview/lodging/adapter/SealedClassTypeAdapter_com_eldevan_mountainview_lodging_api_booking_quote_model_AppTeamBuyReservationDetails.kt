/*
 * Converts the sealed AppTeamBuyReservationDetails type to and from JSON with Gson, tagging each
 * value with an "AppTeamBuyReservationDetails" property naming its subtype. Reading resolves the
 * tag in two steps: "Join" maps to the shared Join object in namesToObjects, and "Start" maps to a
 * class that Gson builds from the parsed tree. Writing handles both subtypes in the same way,
 * whichever path reading uses for them.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyReservationDetails
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyReservationDetails.Join
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyReservationDetails.Start
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppTeamBuyReservationDetails(public val gson: Gson) :
    TypeAdapter<AppTeamBuyReservationDetails>() {

  public override fun read(`in`: JsonReader): AppTeamBuyReservationDetails? {
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }
    // The value is parsed into a tree first so the tag can be inspected and the same JSON handed
    // on to Gson.
    val json = JsonParser.parseReader(`in`)
    val tag = innerClassTagFromJson("AppTeamBuyReservationDetails", json)
    // A "Join" tag returns the Join object itself, so no other fields in that JSON are read.
    val obj = namesToObjects[tag]
    if (obj != null) {
      return obj
    }
    val clazz = namesToClasses[tag]
    if (clazz != null) {
      gson.fromJson<AppTeamBuyReservationDetails>(json, clazz.java)?.let {
        return it
      }
    }
    // Any tag other than "Join" or "Start" fails here with a parse error.
    throw JsonParseException("No matching class was found for: $tag in AppTeamBuyReservationDetails")
  }

  public override fun write(out: JsonWriter, value: AppTeamBuyReservationDetails?) {
    if (value == null) {
      out.nullValue()
      return
    }

    val json = when(value) {
      is Join -> {
        // Join is still serialized as a tree of its own fields, so its output is an object holding
        // those fields plus the tag.
        gson.toJsonTree(value, Join::class.java).asJsonObject.apply {
          addProperty("AppTeamBuyReservationDetails", classesToNames[Join::class])
        }
      }
      is Start -> {
        gson.toJsonTree(value, Start::class.java).asJsonObject.apply {
          addProperty("AppTeamBuyReservationDetails", classesToNames[Start::class])
        }
      }
    }
    gson.getAdapter(JsonElement::class.java).write(out, json)
  }


  public companion object {
    private val namesToObjects = mapOf<String, AppTeamBuyReservationDetails>(
      "Join" to Join
    )
    private val namesToClasses = mapOf<String, KClass<out AppTeamBuyReservationDetails>>(
      "Start" to Start::class
    )
    /**
     * This map lists both subtypes, even though reading splits them across two maps; write takes
     * every tag from here.
     */
    private val classesToNames = mapOf<KClass<out AppTeamBuyReservationDetails>, String>(
      Join::class to "Join",
      Start::class to "Start"
    )
  }
}
