package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.bookwithfriends.GroupsBookingFlowRequest
import kotlin.reflect.KClass

/** This TypeAdapter was generated for com.eldevan.mountainview.lodging.api.bookwithfriends.GroupsBookingFlowRequest */
public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_bookwithfriends_GroupsBookingFlowRequest(
  @JvmField val gson: Gson,
) : TypeAdapter<GroupsBookingFlowRequest>() {

  /**
   * The subclass name sits in a member named "GroupsBookingFlowRequest". A JSON null reads as null,
   * and a name with no match throws.
   */
  override fun read(reader: JsonReader): GroupsBookingFlowRequest? {
    if (reader.peek() === JsonToken.NULL) { reader.nextNull(); return null }
    val element = JsonParser.parseReader(reader)!!
    val name = innerClassTagFromJson("GroupsBookingFlowRequest", element)
    namesToObjects[name]?.let { return it }
    val cls = namesToClasses[name]
    if (cls != null) {
      gson.fromJson(element, cls.java)?.let { return it }
    }
    throw JsonParseException("No matching class was found for: $name in GroupsBookingFlowRequest")
  }

  override fun write(writer: JsonWriter, value: GroupsBookingFlowRequest?) {
    if (value == null) { writer.nullValue(); return }
    val name = classesToNames[value::class]
      ?: throw JsonParseException("No name is known for ${value::class} in GroupsBookingFlowRequest")
    // Serializing with the subclass type makes the factory decline, so Gson's default adapter runs.
    val jsonObject = gson.toJsonTree(value, value.javaClass).asJsonObject
    jsonObject.addProperty("GroupsBookingFlowRequest", name)
    gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
  }

  /** The sealed class declares no subclasses yet, so the maps are empty. */
  companion object {
    @JvmField
    val namesToObjects = mapOf<String, GroupsBookingFlowRequest>(
    )

    @JvmField
    val namesToClasses = mapOf<String, KClass<out GroupsBookingFlowRequest>>(
    )

    @JvmField
    val classesToNames = mapOf<KClass<out GroupsBookingFlowRequest>, String>(
    )
  }
}
