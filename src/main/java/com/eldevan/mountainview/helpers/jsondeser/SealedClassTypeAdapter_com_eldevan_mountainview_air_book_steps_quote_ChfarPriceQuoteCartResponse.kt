/*
 * Reads and writes ChfarPriceQuoteCartResponse as a JSON object tagged with its subtype name under
 * "PriceQuoteResponse". On read, the value is parsed into a tree and tagged by
 * innerClassTagFromJson. The tag is then looked up in namesToClasses, since namesToObjects is
 * empty, and Gson decodes Poll or Schedule from that tree. On write, Gson turns the concrete
 * subclass into a tree, the tag from classesToNames is added, and the tree is written to the
 * stream.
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

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_ChfarPriceQuoteCartResponse(
  val gson: Gson,
) : TypeAdapter<com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse>() {

  companion object {
    /**
     * This map is empty because neither subtype is a singleton, so the first lookup in read always
     * misses.
     */
    val namesToObjects: Map<String, com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse> =
        mapOf(
            
        )

    val namesToClasses: Map<String, KClass<out com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse>> =
        mapOf(
            "Poll" to com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Poll::class,
            "Schedule" to com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Schedule::class,
        )

    /**
     * This map is the write-side mirror of namesToClasses; the tags written here must match the
     * keys read there.
     */
    val classesToNames: Map<KClass<out com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse>, String> =
        mapOf(
            com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Poll::class to
                "Poll",
            com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Schedule::class to
                "Schedule",
        )
  }

  override fun read(`in`: JsonReader): com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse? {
    // Consuming the null token keeps the reader aligned, and null comes back as null.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val element = JsonParser.parseReader(`in`)
    // For {"PriceQuoteResponse":"Poll", ...} the tag "Poll" selects Poll; the tag is read from the
    // parsed tree, so the stream has already moved past the value.
    val tag = innerClassTagFromJson("PriceQuoteResponse", element)

    // The tag selects a singleton object, or else a subclass deserialized by Gson.
    return namesToObjects[tag] ?: namesToClasses[tag]?.let { clazz ->
        gson.fromJson(element, clazz.java)
      }
      ?: throw
          // Any tag missing from namesToClasses, e.g. "Done", fails with "No matching class was
          // found for: Done in PriceQuoteResponse".
          JsonParseException("No matching class was found for: $tag in PriceQuoteResponse")
  }

  override fun write(
    out: JsonWriter,
    value: com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse?,
  ) {
    if (value == null) {
      out.nullValue()
      return
    }

    // Every branch must produce a JsonObject, because asJsonObject throws if a subclass serializes
    // to anything else.
    val json = when (value) {
      is com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Poll -> {
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Poll::class.java).asJsonObject

        jsonObject.apply {
          // The tag goes in after Gson's fields, so it replaces any field already named
          // "PriceQuoteResponse".
          addProperty("PriceQuoteResponse", classesToNames[com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Poll::class])
        }
      }
      is com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Schedule -> {
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Schedule::class.java).asJsonObject

        jsonObject.apply {
          addProperty("PriceQuoteResponse", classesToNames[com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse.Schedule::class])
        }
      }
    }

    // Writing the tree through Gson's JsonElement adapter sends it to out as nested JSON.
    gson.getAdapter(JsonElement::class.java).write(out, json)
  }
}
