/*
 * Converts PostBookingSeatsPurchaseContext.Poll values to and from JSON tagged by a
 * "SeatsPurchaseContext" property. read buffers the value as a tree, resolves the tag from
 * innerClassTagFromJson through the companion maps, and lets Gson build the matching class. write
 * serializes the value with Gson and adds the tag from classesToNames. PostBooking is the only
 * subtype mapped, so "PostBooking" is the only tag read accepts.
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
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatsPurchaseContext
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_PostBookingSeatsPurchaseContext_Poll(public val gson: Gson) :
    TypeAdapter<PostBookingSeatsPurchaseContext.Poll>() {
  public override fun read(`in`: JsonReader): PostBookingSeatsPurchaseContext.Poll? {
    // Consuming the null keeps the reader positioned correctly for whatever the caller reads next.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val element = JsonParser.parseReader(`in`)
    val innerClassName = innerClassTagFromJson(tag = "SeatsPurchaseContext",
        json = element)

    // namesToObjects is empty, so this lookup always misses and every tag goes on to
    // namesToClasses.
    namesToObjects[innerClassName]?.run { return this }
    namesToClasses[innerClassName]?.run {
      // A "PostBooking" tag deserializes the whole tree as Poll.PostBooking::class.java.
      gson.fromJson(element, java)?.run { return this }
    }

    // Any other tag, or a null result from Gson, is reported as a parse failure.
    throw JsonParseException("No matching class was found for: $innerClassName in SeatsPurchaseContext")
  }

  public override fun write(writer: JsonWriter,
      value: PostBookingSeatsPurchaseContext.Poll?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Only PostBooking is handled; a value of any other type reaches the else branch and throws.
    val jsonTree = when (value) {
      is PostBookingSeatsPurchaseContext.Poll.PostBooking -> {
        gson.toJsonTree(value,
            PostBookingSeatsPurchaseContext.Poll.PostBooking::class.java).apply {
          val className =
              classesToNames[PostBookingSeatsPurchaseContext.Poll.PostBooking::class]
          // Requires Gson to have produced an object; the added "SeatsPurchaseContext":
          // "PostBooking" is exactly what read maps back.
          asJsonObject.addProperty("SeatsPurchaseContext", className)
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }

    gson.getAdapter(JsonElement::class.java).write(writer, jsonTree)
  }

  public companion object {
    // No singleton subtypes
    @JvmField
    public
        /**
         * Left empty because no subtype here is a singleton; the map still keeps read's lookup
         * order the same.
         */
        val namesToObjects:
        Map<String, PostBookingSeatsPurchaseContext.Poll> =
        emptyMap()

    @JvmField
    public
        val namesToClasses:
        Map<String, KClass<out PostBookingSeatsPurchaseContext.Poll>>
        = mapOf("PostBooking" to PostBookingSeatsPurchaseContext.Poll.PostBooking::class)

    @JvmField
    public
        val classesToNames:
        Map<KClass<out PostBookingSeatsPurchaseContext.Poll>, String> =
        mapOf(PostBookingSeatsPurchaseContext.Poll.PostBooking::class to "PostBooking")
  }
}
