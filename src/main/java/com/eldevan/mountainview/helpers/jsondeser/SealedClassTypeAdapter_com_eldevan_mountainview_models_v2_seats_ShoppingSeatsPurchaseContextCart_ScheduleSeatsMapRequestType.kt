/*
 * Converts the two request kinds of ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType
 * to and from JSON objects that carry a "ScheduleSeatsMapRequestType" field naming the concrete
 * kind. On write, Gson turns the value into a tree using its own subclass type, the name from
 * classesToNames is added, and the tree is streamed out. On read, the tag is taken from the parsed
 * tree and looked up first among fixed instances, then among classes that Gson builds. The three
 * companion maps serve both directions, so every name must agree across them for written output to
 * read back.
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

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_ShoppingSeatsPurchaseContextCart_ScheduleSeatsMapRequestType(
    private val gson: Gson,
) : TypeAdapter<ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType>() {
  public override fun write(out: JsonWriter,
      `object`: ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType?) {
    if (`object` == null) {
      out.nullValue()
    }
    else {
      // The when is used as a value, so it must cover every subclass of the sealed type; a new
      // subclass with no branch here stops compiling.
      var transform = when(`object`) {
        is ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PostBookingScheduleSeatsMapRequest -> {
            val obj = `object`
            // Passing the concrete subclass makes Gson use that class's own adapter rather than
            // the one for the sealed parent; asJsonObject throws if the result is not a JSON
            // object.
            val jsonElement = gson.toJsonTree(obj,
                ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PostBookingScheduleSeatsMapRequest::class.java).asJsonObject
            // Same key that read passes to innerClassTagFromJson, so what this method writes can
            // be read back.
            jsonElement.addProperty("ScheduleSeatsMapRequestType",
              classesToNames[ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PostBookingScheduleSeatsMapRequest::class])
            jsonElement

          }
        is ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PreBookingScheduleSeatsMapRequest -> {
            val obj = `object`
            val jsonElement = gson.toJsonTree(obj,
                ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PreBookingScheduleSeatsMapRequest::class.java).asJsonObject
            jsonElement.addProperty("ScheduleSeatsMapRequestType",
              classesToNames[ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PreBookingScheduleSeatsMapRequest::class])
            jsonElement

          }
      }
      gson.getAdapter(JsonElement::class.java).write(out, transform)
    }
  }

  @Suppress("NAME_SHADOWING")
  public override fun read(`in`: JsonReader):
      ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType? {
    if(`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }
    // The whole value is read into a tree first, so the tag lookup and the later Gson decode both
    // work on one copy of input that the reader can only consume once.
    val jsonObject = JsonParser.parseReader(`in`)
    val innerTag = innerClassTagFromJson("ScheduleSeatsMapRequestType", jsonObject)
    // A name found here is answered with the stored instance and no other field is read; a tag of
    // "PreBookingScheduleSeatsMapRequest" returns that shared instance.
    val clData = namesToObjects[innerTag]
    if (clData != null) {
      return clData
    }
    val clClass = namesToClasses[innerTag]
    if (clClass != null) {
      // Gson decodes the same tree, tag field included, into the mapped class.
      val clData = gson.fromJson(jsonObject, clClass.java)
      if (clData != null) {
        return clData
      }
    }
    // Reached when the tag is in neither map, or when Gson yields null for a known class.
    throw JsonParseException("No matching class was found for: " + innerTag + " in ScheduleSeatsMapRequestType")
  }

  private companion object {
    public val namesToObjects:
        Map<String, ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType> = mapOf<String,
        ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType>("PreBookingScheduleSeatsMapRequest" to ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PreBookingScheduleSeatsMapRequest)

    public val namesToClasses: Map<String,
        KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType>> = mapOf<String,
        KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType>>("PostBookingScheduleSeatsMapRequest"
        to ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PostBookingScheduleSeatsMapRequest::class)

    public val classesToNames: Map<out KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType>,
        String> = mapOf<KClass<out ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType>,
        String>(ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PostBookingScheduleSeatsMapRequest::class
        to "PostBookingScheduleSeatsMapRequest",
        ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType.PreBookingScheduleSeatsMapRequest::class
        to "PreBookingScheduleSeatsMapRequest")
  }
}
