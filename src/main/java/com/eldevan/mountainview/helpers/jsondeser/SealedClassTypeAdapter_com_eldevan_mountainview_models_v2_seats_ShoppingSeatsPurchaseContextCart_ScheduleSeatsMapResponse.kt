/*
 * Converts the three response kinds of ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse
 * to and from JSON objects tagged by a "ScheduleSeatsMapResponse" field. Writing serializes the
 * value with Gson under its concrete subclass, adds the name from classesToNames and streams the
 * tree out. Reading parses the whole value, takes the tag, and returns the stored
 * ScheduleSeatsMapIneligible instance or has Gson build ScheduleSeatsMapFailure or
 * ScheduleSeatsMapSuccess from the tree. The companion maps serve both directions, so a subclass
 * added or renamed has to be changed in classesToNames and in exactly one of the two read maps.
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

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_ScheduleSeatsMapResponse(
    private val gson: Gson,
) : TypeAdapter<ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse>() {
  public override fun write(out: JsonWriter,
      `object`: ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse?) {
    if (`object` == null) {
      out.nullValue()
    }
    else {
      // As a value-producing when over a sealed type it must list every subclass, so adding one
      // forces a new branch here.
      var transform = when(`object`) {
        is ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapFailure -> {
            val obj = `object`
            // Using the subclass type sends Gson to that class's adapter instead of the one for
            // the sealed parent; asJsonObject throws if the subclass does not come out as a JSON
            // object.
            val jsonElement = gson.toJsonTree(obj,
                ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapFailure::class.java).asJsonObject
            jsonElement.addProperty("ScheduleSeatsMapResponse",
              classesToNames[ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapFailure::class])
            jsonElement

          }
        is ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapIneligible -> {
            val obj = `object`
            val jsonElement = gson.toJsonTree(obj,
                ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapIneligible::class.java).asJsonObject
            // ScheduleSeatsMapIneligible is tagged like the others even though read never builds
            // it from fields, so its written name must match the key in namesToObjects.
            jsonElement.addProperty("ScheduleSeatsMapResponse",
              classesToNames[ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapIneligible::class])
            jsonElement

          }
        is ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapSuccess -> {
            val obj = `object`
            val jsonElement = gson.toJsonTree(obj,
                ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapSuccess::class.java).asJsonObject
            jsonElement.addProperty("ScheduleSeatsMapResponse",
              classesToNames[ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapSuccess::class])
            jsonElement

          }
      }
      gson.getAdapter(JsonElement::class.java).write(out, transform)
    }
  }

  @Suppress("NAME_SHADOWING")
  public override fun read(`in`: JsonReader):
      ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse? {
    // A JSON null is consumed and returned as null, mirroring write, which emits null for a null
    // value.
    if(`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }
    val jsonObject = JsonParser.parseReader(`in`)
    // The key must equal the one write adds, or output of write cannot be read back.
    val innerTag = innerClassTagFromJson("ScheduleSeatsMapResponse", jsonObject)
    // For the tag "ScheduleSeatsMapIneligible" the stored instance is returned at once and any
    // other fields in the object are ignored.
    val clData = namesToObjects[innerTag]
    if (clData != null) {
      return clData
    }
    // Tags "ScheduleSeatsMapFailure" and "ScheduleSeatsMapSuccess" reach this step and are decoded
    // from the full tree.
    val clClass = namesToClasses[innerTag]
    if (clClass != null) {
      val clData = gson.fromJson(jsonObject, clClass.java)
      if (clData != null) {
        return clData
      }
    }
    // An unknown tag, or null from Gson, ends here rather than returning null, so callers see the
    // bad tag in the exception message.
    throw JsonParseException("No matching class was found for: " + innerTag + " in ScheduleSeatsMapResponse")
  }

  private companion object {
    /**
     * Kinds listed here are returned as the same stored instance every time they are read.
     */
    public val namesToObjects:
        Map<String, ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse> = mapOf<String,
        ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse>("ScheduleSeatsMapIneligible" to ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapIneligible)

    public val namesToClasses: Map<String,
        KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse>> = mapOf<String,
        KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse>>("ScheduleSeatsMapFailure"
        to ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapFailure::class,
        "ScheduleSeatsMapSuccess"
        to ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapSuccess::class)

    /**
     * Must list every subclass; write uses it for the tag, and a missing class would add a null
     * tag.
     */
    public val classesToNames: Map<out KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse>,
        String> = mapOf<KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse>,
        String>(ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapFailure::class
        to "ScheduleSeatsMapFailure",
        ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapIneligible::class
        to "ScheduleSeatsMapIneligible",
        ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapSuccess::class
        to "ScheduleSeatsMapSuccess")
  }
}
