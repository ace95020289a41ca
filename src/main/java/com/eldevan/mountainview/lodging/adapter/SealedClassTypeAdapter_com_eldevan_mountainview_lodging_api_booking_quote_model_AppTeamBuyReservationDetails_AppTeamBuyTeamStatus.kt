/*
 * Converts the sealed AppTeamBuyTeamStatus type to and from JSON, tagging values with an
 * "AppTeamBuyTeamStatus" property. Completed, Pending and Unspecified are singletons: reading
 * matches their tag in namesToObjects and returns the object, and writing serializes it and adds
 * the tag. An unrecognized tag is not an error here. The parsed tree is kept in Unknown, and
 * writing emits that tree back unchanged, so an unrecognized status survives a read and write
 * round trip.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyReservationDetails
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyReservationDetails.AppTeamBuyTeamStatus.Completed
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyReservationDetails.AppTeamBuyTeamStatus.Pending
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyReservationDetails.AppTeamBuyTeamStatus.Unknown
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyReservationDetails.AppTeamBuyTeamStatus.Unspecified
import kotlin.reflect.KClass

public class
SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppTeamBuyReservationDetails_AppTeamBuyTeamStatus(public val gson: Gson) :
    TypeAdapter<AppTeamBuyReservationDetails.AppTeamBuyTeamStatus>() {

  public override fun read(`in`: JsonReader): AppTeamBuyReservationDetails.AppTeamBuyTeamStatus? {
    // JSON null becomes Kotlin null, not Unknown, and nextNull consumes the token so the reader
    // moves past it.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }
    val json = JsonParser.parseReader(`in`)
    val tag = innerClassTagFromJson("AppTeamBuyTeamStatus", json)
    // For example, the tag "Pending" returns the Pending object without reading any other fields.
    val obj = namesToObjects[tag]
    if (obj != null) {
      return obj
    }
    // namesToClasses is empty, so a tag missing from namesToObjects passes this step and becomes
    // Unknown.
    val clazz = namesToClasses[tag]
    if (clazz != null) {
      gson.fromJson<AppTeamBuyReservationDetails.AppTeamBuyTeamStatus>(json, clazz.java)?.let {
        return it
      }
    }
    // Unrecognised tags keep their raw JSON
    return Unknown(json)
  }

  public override fun write(out: JsonWriter, value: AppTeamBuyReservationDetails.AppTeamBuyTeamStatus?) {
    if (value == null) {
      out.nullValue()
      return
    }

    val json = when(value) {
      is Completed -> {
        gson.toJsonTree(value, Completed::class.java).asJsonObject.apply {
          addProperty("AppTeamBuyTeamStatus", classesToNames[Completed::class])
        }
      }
      is Pending -> {
        gson.toJsonTree(value, Pending::class.java).asJsonObject.apply {
          addProperty("AppTeamBuyTeamStatus", classesToNames[Pending::class])
        }
      }
      is Unspecified -> {
        gson.toJsonTree(value, Unspecified::class.java).asJsonObject.apply {
          addProperty("AppTeamBuyTeamStatus", classesToNames[Unspecified::class])
        }
      }
      is Unknown -> {
        // Unknown already holds the complete JSON it was read from, including its original tag, so
        // it is written as is. For example, a status tagged "Cancelled" is read into Unknown and
        // written back as the same object.
        value.value
      }
    }
    // All four branches end here, writing the finished tree through Gson's JsonElement adapter.
    gson.getAdapter(JsonElement::class.java).write(out, json)
  }


  public companion object {
    private val namesToObjects = mapOf<String, AppTeamBuyReservationDetails.AppTeamBuyTeamStatus>(
      "Completed" to Completed,
      "Pending" to Pending,
      "Unspecified" to Unspecified
    )
    private val namesToClasses = mapOf<String, KClass<out AppTeamBuyReservationDetails.AppTeamBuyTeamStatus>>()
    /**
     * Unknown has no entry because its branch writes stored JSON and never looks up a name.
     */
    private val classesToNames = mapOf<KClass<out AppTeamBuyReservationDetails.AppTeamBuyTeamStatus>, String>(
      Completed::class to "Completed",
      Pending::class to "Pending",
      Unspecified::class to "Unspecified"
    )
  }
}
