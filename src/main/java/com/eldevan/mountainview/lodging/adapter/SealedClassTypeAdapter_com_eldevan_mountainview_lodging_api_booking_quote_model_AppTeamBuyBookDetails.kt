/*
 * Converts the sealed AppTeamBuyBookDetails type to and from JSON with Gson. When writing, it
 * serializes a Join or Start as its own class and adds an "AppTeamBuyBookDetails" property that
 * holds the subtype name. When reading, it parses the value into a tree and passes that same
 * property name to innerClassTagFromJson to get a tag. The companion maps then turn the tag back
 * into a subtype, so a new subtype needs entries in the maps and a branch in write.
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
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyBookDetails
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyBookDetails.Join
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppTeamBuyBookDetails.Start
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_booking_quote_model_AppTeamBuyBookDetails(public val gson: Gson) :
    TypeAdapter<AppTeamBuyBookDetails>() {

  public override fun read(`in`: JsonReader): AppTeamBuyBookDetails? {
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }
    // Buffering the whole value as a tree lets the tag be read before choosing which class Gson
    // builds from that same JSON.
    val json = JsonParser.parseReader(`in`)
    val tag = innerClassTagFromJson("AppTeamBuyBookDetails", json)
    val obj = namesToObjects[tag]
    if (obj != null) {
      return obj
    }
    val clazz = namesToClasses[tag]
    if (clazz != null) {
      // For example, the tag "Start" resolves to Start::class, and Gson builds it from the full
      // tree, tag property included.
      gson.fromJson<AppTeamBuyBookDetails>(json, clazz.java)?.let {
        return it
      }
    }
    // This is reached for a tag found in neither map, and for a class that Gson decodes to null.
    throw JsonParseException("No matching class was found for: $tag in AppTeamBuyBookDetails")
  }

  public override fun write(out: JsonWriter, value: AppTeamBuyBookDetails?) {
    if (value == null) {
      out.nullValue()
      return
    }

    val json = when(value) {
      is Join -> {
        // Serializes through the concrete subclass's type, not the sealed base type, and
        // asJsonObject throws if that subclass does not produce a JSON object.
        gson.toJsonTree(value, Join::class.java).asJsonObject.apply {
          addProperty("AppTeamBuyBookDetails", classesToNames[Join::class])
        }
      }
      is Start -> {
        gson.toJsonTree(value, Start::class.java).asJsonObject.apply {
          addProperty("AppTeamBuyBookDetails", classesToNames[Start::class])
        }
      }
    }
    gson.getAdapter(JsonElement::class.java).write(out, json)
  }


  public companion object {
    private val namesToObjects = mapOf<String, AppTeamBuyBookDetails>()
    private val namesToClasses = mapOf<String, KClass<out AppTeamBuyBookDetails>>(
      "Join" to Join::class,
      "Start" to Start::class
    )
    private val classesToNames = mapOf<KClass<out AppTeamBuyBookDetails>, String>(
      Join::class to "Join",
      Start::class to "Start"
    )
  }
}
