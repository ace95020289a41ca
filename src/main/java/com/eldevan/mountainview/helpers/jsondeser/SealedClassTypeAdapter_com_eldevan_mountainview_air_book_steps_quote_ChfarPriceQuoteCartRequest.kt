/*
 * Converts ChfarPriceQuoteCartRequest values to and from JSON objects whose "PriceQuoteRequest"
 * property names the subtype. read parses the value into a tree and takes the tag through
 * innerClassTagFromJson. Because namesToObjects is empty, read always resolves the tag through
 * namesToClasses to Poll or Schedule, and Gson decodes that subclass from the same tree. write
 * serializes the concrete subclass with Gson, adds its name from classesToNames, and streams the
 * result.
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
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_ChfarPriceQuoteCartRequest(
  val gson: Gson,
) : TypeAdapter<com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest>() {

  companion object {
    /**
     * This map is empty because no subtype is a singleton, so no tag skips the Gson decode.
     */
    val namesToObjects: Map<String, com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest> =
        mapOf(
            
        )

    val namesToClasses: Map<String, KClass<out com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest>> =
        mapOf(
            "Poll" to com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Poll::class,
            "Schedule" to com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Schedule::class,
        )

    /**
     * This map must hold the same names as namesToClasses; a written Poll reads back only because
     * "Poll" maps to Poll in both directions.
     */
    val classesToNames: Map<KClass<out com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest>, String> =
        mapOf(
            com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Poll::class to
                "Poll",
            com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Schedule::class to
                "Schedule",
        )
  }

  override fun read(`in`: JsonReader): com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest? {
    // Null input gives a null result once the token is consumed, so the caller's reader stays in
    // step.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val element = JsonParser.parseReader(`in`)
    // For {"PriceQuoteRequest":"Schedule", ...} the tag "Schedule" selects Schedule, and Gson then
    // decodes the whole tree as that class.
    val tag = innerClassTagFromJson("PriceQuoteRequest", element)

    // The tag selects a singleton object, or else a subclass deserialized by Gson.
    return namesToObjects[tag] ?: namesToClasses[tag]?.let { clazz ->
        gson.fromJson(element, clazz.java)
      }
      ?: throw
          // The message names the unmatched tag and the property, e.g. "No matching class was
          // found for: Quote in PriceQuoteRequest".
          JsonParseException("No matching class was found for: $tag in PriceQuoteRequest")
  }

  override fun write(
    out: JsonWriter,
    value: com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest?,
  ) {
    if (value == null) {
      out.nullValue()
      return
    }

    // The when has no else, so it must cover both subtypes; a new subtype needs a branch here and
    // entries in both name maps.
    val json = when (value) {
      is com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Poll -> {
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Poll::class.java).asJsonObject

        jsonObject.apply {
          // Because the tag is added last, it overwrites any field of the same name in Gson's
          // output.
          addProperty("PriceQuoteRequest", classesToNames[com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Poll::class])
        }
      }
      is com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Schedule -> {
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Schedule::class.java).asJsonObject

        jsonObject.apply {
          addProperty("PriceQuoteRequest", classesToNames[com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest.Schedule::class])
        }
      }
    }

    // The finished tree goes out through Gson's JsonElement adapter and is not written as a
    // string.
    gson.getAdapter(JsonElement::class.java).write(out, json)
  }
}
