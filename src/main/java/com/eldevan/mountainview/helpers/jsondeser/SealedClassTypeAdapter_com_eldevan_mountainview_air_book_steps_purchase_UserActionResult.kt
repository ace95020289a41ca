/*
 * Converts UserActionResult values to and from JSON objects that name their subtype in a
 * "Response" property. read parses the whole value into a tree and gets the tag through
 * innerClassTagFromJson. It then returns the matching singleton from namesToObjects, or has Gson
 * decode the same tree as the subclass listed in namesToClasses. write has Gson build the tree of
 * the concrete subclass, adds the name from classesToNames under "Response", and streams the tree
 * out. The three companion maps must use the same names, or a value written here will not read
 * back.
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

public class SealedClassTypeAdapter_com_eldevan_mountainview_air_book_steps_purchase_UserActionResult(
  val gson: Gson,
) : TypeAdapter<com.eldevan.mountainview.air.book.steps.purchase.UserActionResult>() {

  companion object {
    /**
     * Pending is a singleton, so its tag returns this instance directly and any other fields in
     * the JSON are ignored.
     */
    val namesToObjects: Map<String, com.eldevan.mountainview.air.book.steps.purchase.UserActionResult> =
        mapOf(
            "Pending" to com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Pending,
        )

    /**
     * These subtypes carry state, so their tag leads to a full Gson decode of the same tree, tag
     * property included.
     */
    val namesToClasses: Map<String, KClass<out com.eldevan.mountainview.air.book.steps.purchase.UserActionResult>> =
        mapOf(
            "Failed" to com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Failed::class,
            "Success" to com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Success::class,
        )

    /**
     * Only write uses this map, and it covers all three subtypes, singleton included, so every
     * written object carries a tag.
     */
    val classesToNames: Map<KClass<out com.eldevan.mountainview.air.book.steps.purchase.UserActionResult>, String> =
        mapOf(
            com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Failed::class to "Failed",
            com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Pending::class to
                "Pending",
            com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Success::class to
                "Success",
        )
  }

  override fun read(`in`: JsonReader): com.eldevan.mountainview.air.book.steps.purchase.UserActionResult? {
    // Consuming the null token leaves the reader just past this value, and JSON null reads as a
    // null result.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    // Parsing to a tree first lets the tag be looked up before a subtype is chosen, and the same
    // tree is then decoded again.
    val element = JsonParser.parseReader(`in`)
    // For {"Response":"Failed", ...} the tag is "Failed", which misses namesToObjects and decodes
    // as Failed; a tag such as "Other" matches neither map and ends in JsonParseException.
    val tag = innerClassTagFromJson("Response", element)

    // The tag selects a singleton object, or else a subclass deserialized by Gson.
    return namesToObjects[tag] ?: namesToClasses[tag]?.let { clazz ->
        gson.fromJson(element, clazz.java)
      }
      ?: throw JsonParseException("No matching class was found for: $tag in Response")
  }

  override fun write(out: JsonWriter, value: com.eldevan.mountainview.air.book.steps.purchase.UserActionResult?) {
    if (value == null) {
      out.nullValue()
      return
    }

    val json = when (value) {
      is com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Failed -> {
        // asJsonObject requires the subclass to serialize as a JSON object; any other tree shape
        // throws here.
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Failed::class.java).asJsonObject

        jsonObject.apply {
          // The tag is added after the fields, so a subclass field named "Response" would be
          // replaced by it.
          addProperty("Response", classesToNames[com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Failed::class])
        }
      }
      is com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Pending -> {
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Pending::class.java).asJsonObject

        jsonObject.apply {
          // Reading Pending never goes through Gson, but writing it still does, and it is tagged
          // like the others.
          addProperty("Response", classesToNames[com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Pending::class])
        }
      }
      is com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Success -> {
        val jsonObject = gson.toJsonTree(value , com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Success::class.java).asJsonObject

        jsonObject.apply {
          addProperty("Response", classesToNames[com.eldevan.mountainview.air.book.steps.purchase.UserActionResult.Success::class])
        }
      }
    }

    // The finished tree is streamed into out through Gson's JsonElement adapter.
    gson.getAdapter(JsonElement::class.java).write(out, json)
  }
}
