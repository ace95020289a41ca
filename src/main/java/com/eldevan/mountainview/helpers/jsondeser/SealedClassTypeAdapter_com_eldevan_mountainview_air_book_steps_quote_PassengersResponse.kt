/*
 * Maps PassengersResponse to and from JSON objects that carry their subtype name in a
 * "PassengersResponse" property. read parses one value into a tree, finds the tag with
 * innerClassTagFromJson, and checks namesToObjects before namesToClasses. So "PassengersOk" yields
 * the singleton, while "InvalidPassengers" is decoded by Gson from the tree. write serializes
 * either subtype with Gson, adds the tag from classesToNames, and streams the tree.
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

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_quote_PassengersResponse(
  val gson: Gson,
) : TypeAdapter<com.eldevan.mountainview.air.book.steps.quote.PassengersResponse>() {

  companion object {
    /**
     * PassengersOk is returned as this instance without decoding, so any fields sent alongside its
     * tag are dropped.
     */
    val namesToObjects: Map<String, com.eldevan.mountainview.air.book.steps.quote.PassengersResponse> =
        mapOf(
            "PassengersOk" to com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.PassengersOk,
        )

    /**
     * InvalidPassengers carries data, so its tag sends the full tree to Gson as that class.
     */
    val namesToClasses: Map<String, KClass<out com.eldevan.mountainview.air.book.steps.quote.PassengersResponse>> =
        mapOf(
            "InvalidPassengers" to com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.InvalidPassengers::class,
        )

    /**
     * This map covers both subtypes, singleton included, so written objects always carry a tag for
     * read to match.
     */
    val classesToNames: Map<KClass<out com.eldevan.mountainview.air.book.steps.quote.PassengersResponse>, String> =
        mapOf(
            com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.InvalidPassengers::class to
                "InvalidPassengers",
            com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.PassengersOk::class to
                "PassengersOk",
        )
  }

  override fun read(`in`: JsonReader): com.eldevan.mountainview.air.book.steps.quote.PassengersResponse? {
    // A JSON null is consumed and read as null, never as a subtype.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val element = JsonParser.parseReader(`in`)
    // For {"PassengersResponse":"InvalidPassengers", ...} the first map misses and the second
    // yields InvalidPassengers; for "PassengersOk" the first map already returns the singleton.
    val tag = innerClassTagFromJson("PassengersResponse", element)

    // The tag selects a singleton object, or else a subclass deserialized by Gson.
    return namesToObjects[tag] ?: namesToClasses[tag]?.let { clazz ->
        gson.fromJson(element, clazz.java)
      }
      ?: throw
          // A tag found in neither map, e.g. "Unknown", fails with "No matching class was found
          // for: Unknown in PassengersResponse".
          JsonParseException("No matching class was found for: $tag in PassengersResponse")
  }

  override fun write(
    out: JsonWriter,
    value: com.eldevan.mountainview.air.book.steps.quote.PassengersResponse?,
  ) {
    if (value == null) {
      out.nullValue()
      return
    }

    val json = when (value) {
      is com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.InvalidPassengers -> {
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.InvalidPassengers::class.java).asJsonObject

        jsonObject.apply {
          // The tag is added after Gson's fields, so it wins over any field with the same name.
          addProperty("PassengersResponse", classesToNames[com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.InvalidPassengers::class])
        }
      }
      is com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.PassengersOk -> {
        // Reading PassengersOk never goes through Gson, but writing it does, and it must serialize
        // as a JSON object.
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.PassengersOk::class.java).asJsonObject

        jsonObject.apply {
          addProperty("PassengersResponse", classesToNames[com.eldevan.mountainview.air.book.steps.quote.PassengersResponse.PassengersOk::class])
        }
      }
    }

    // The tagged tree is written to out through Gson's JsonElement adapter.
    gson.getAdapter(JsonElement::class.java).write(out, json)
  }
}
