/*
 * Converts PostBookingSeatsPurchaseContext.SchedulePurchaseSeats values to and from JSON carrying
 * a "SeatsPurchaseContext" tag property. read parses the whole value into a tree and passes it to
 * innerClassTagFromJson. The returned tag is checked first against the empty singleton map, then
 * against namesToClasses, and a match is handed to Gson. write serializes through Gson, inserts
 * the tag from classesToNames, and streams the tree to the writer. Only the PostBooking subtype is
 * mapped, under the same tag name the Poll adapter uses.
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

public class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_seats_PostBookingSeatsPurchaseContext_SchedulePurchaseSeats(
  public val gson: Gson,
) : TypeAdapter<PostBookingSeatsPurchaseContext.SchedulePurchaseSeats>() {
  public override
      fun read(`in`: JsonReader): PostBookingSeatsPurchaseContext.SchedulePurchaseSeats? {
    // A JSON null is consumed and returned as null without looking for a tag.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    // Buffering as a tree lets the tag be located before any typed parsing starts.
    val element = JsonParser.parseReader(`in`)
    val innerClassName = innerClassTagFromJson(tag = "SeatsPurchaseContext",
        json = element)

    // Always misses, because namesToObjects is empty for this type.
    namesToObjects[innerClassName]?.run { return this }
    namesToClasses[innerClassName]?.run {
      // For the tag "PostBooking", Gson reads the tree as SchedulePurchaseSeats.PostBooking; a
      // null result falls through to the throw.
      gson.fromJson(element, java)?.run { return this }
    }

    // Any unmapped tag fails here instead of producing a partially built value.
    throw JsonParseException("No matching class was found for: $innerClassName in SeatsPurchaseContext")
  }

  public override
      fun write(writer: JsonWriter,
      value: PostBookingSeatsPurchaseContext.SchedulePurchaseSeats?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // PostBooking is the only branch, so any other runtime type throws
    // NoWhenBranchMatchedException.
    val jsonTree = when (value) {
      is PostBookingSeatsPurchaseContext.SchedulePurchaseSeats.PostBooking -> {
        gson.toJsonTree(value,
            PostBookingSeatsPurchaseContext.SchedulePurchaseSeats.PostBooking::class.java).apply {
          val className =
              classesToNames[PostBookingSeatsPurchaseContext.SchedulePurchaseSeats.PostBooking::class]
          // The tag is added after Gson's own fields and requires the tree to be a JSON object.
          asJsonObject.addProperty("SeatsPurchaseContext", className)
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }

    // The finished tree is written through Gson's JsonElement adapter into the caller's writer.
    gson.getAdapter(JsonElement::class.java).write(writer, jsonTree)
  }

  public companion object {
    // No singleton subtypes
    @JvmField
    public
        val
        namesToObjects:
        Map<String, PostBookingSeatsPurchaseContext.SchedulePurchaseSeats> =
        emptyMap()

    @JvmField
    public
        val namesToClasses:
        Map<String,
            KClass<out PostBookingSeatsPurchaseContext.SchedulePurchaseSeats>> =
        mapOf("PostBooking" to PostBookingSeatsPurchaseContext.SchedulePurchaseSeats.PostBooking::class)

    @JvmField
    public
        /**
         * This map must keep the same "PostBooking" spelling as namesToClasses so that written
         * JSON reads back.
         */
        val classesToNames:
        Map<KClass<out PostBookingSeatsPurchaseContext.SchedulePurchaseSeats>, String> =
        mapOf(PostBookingSeatsPurchaseContext.SchedulePurchaseSeats.PostBooking::class to "PostBooking")
  }
}
