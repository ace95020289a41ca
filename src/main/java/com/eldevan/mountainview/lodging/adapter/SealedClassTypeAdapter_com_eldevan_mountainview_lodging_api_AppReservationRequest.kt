/*
 * Converts AppReservationRequest values to and from JSON objects that carry an
 * AppReservationRequest property naming the variant. Reading parses the whole value into a tree,
 * takes the tag, and resolves it first against singleton objects, then against concrete classes.
 * Writing serializes the variant and adds the tag, so the companion maps must agree for a round
 * trip.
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
import com.eldevan.mountainview.lodging.api.AppReservationRequest
import kotlin.reflect.KClass

/** This TypeAdapter was generated for com.eldevan.mountainview.lodging.api.AppReservationRequest */
public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_AppReservationRequest(
  @JvmField val gson: Gson,
) : TypeAdapter<AppReservationRequest>() {

  override fun read(reader: JsonReader): AppReservationRequest? {
    // A JSON null is consumed and yields null without reaching the tag lookup.
    if (reader.peek() === JsonToken.NULL) { reader.nextNull(); return null }
    val element = JsonParser.parseReader(reader)!!
    val name = innerClassTagFromJson("AppReservationRequest", element)
    // A singleton variant is returned as the existing instance, so "ReservationList" gives back
    // the object without reading other fields.
    namesToObjects[name]?.let { return it }
    val cls = namesToClasses[name]
    if (cls != null) {
      @Suppress("UNCHECKED_CAST")
      gson.fromJson(element, cls.java)?.let { return it as AppReservationRequest }
    }
    throw JsonParseException("No matching class was found for: $name in AppReservationRequest")
  }

  override fun write(writer: JsonWriter, value: AppReservationRequest?) {
    if (value == null) { writer.nullValue(); return }
    when (val v = value as AppReservationRequest) {
      is AppReservationRequest.ReservationList -> {
        // Serializing with the concrete class bypasses this adapter, because the factory matches
        // only the sealed base type.
        val jsonObject = gson.toJsonTree(v, com.eldevan.mountainview.lodging.api.AppReservationRequest.ReservationList::class.java).asJsonObject
        jsonObject.addProperty("AppReservationRequest", classesToNames[AppReservationRequest.ReservationList::class])
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
      }
    }
  }

  companion object {
    @JvmField
    val namesToObjects = mapOf<String, AppReservationRequest>(
      "ReservationList" to AppReservationRequest.ReservationList,
    )

    @JvmField
    val namesToClasses = mapOf<String, KClass<out AppReservationRequest>>(
    )

    @JvmField
    val classesToNames = mapOf<KClass<out AppReservationRequest>, String>(
      AppReservationRequest.ReservationList::class to "ReservationList",
    )
  }
}
