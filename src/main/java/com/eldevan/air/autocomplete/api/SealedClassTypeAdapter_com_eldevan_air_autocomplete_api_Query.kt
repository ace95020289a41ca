/*
 * Converts Query values to and from JSON with Gson, using a string tag under the key "Query" to
 * name the subclass. Reading parses the value into a tree, resolves the tag from
 * innerClassTagFromJson against the class map and has Gson bind the tree to Destination or Origin.
 * Writing serializes the concrete subclass, adds its tag from classesToNames and writes the tree
 * to the stream.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_air_autocomplete_api_Query(
  private val gson: Gson,
) : TypeAdapter<Query>() {
  override fun read(reader: JsonReader): Query? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(reader)
    // An unknown tag throws JsonParseException, and so does a null result from Gson; there is no
    // fallback value.
    return when (val tag = innerClassTagFromJson(typeTag, jsonElement)) {
      in namesToObjects -> namesToObjects[tag]
      in namesToClasses -> gson.fromJson(jsonElement, namesToClasses[tag]!!.java)
        ?: throw JsonParseException("No matching class was found for: $tag in ${typeTag}")
      else -> throw JsonParseException("No matching class was found for: $tag in ${typeTag}")
    }
  }

  override fun write(writer: JsonWriter, value: Query?) {
    if (value == null) {
      writer.nullValue()
    } else {
      val element = when(value) {
        is Query.Destination -> {
          gson.toJsonTree(value, Query.Destination::class.java).asJsonObject.apply {
            addProperty(typeTag, classesToNames[Query.Destination::class])
          }
        }
        is Query.Origin -> {
          gson.toJsonTree(value, Query.Origin::class.java).asJsonObject.apply {
            addProperty(typeTag, classesToNames[Query.Origin::class])
          }
        }
      }
      // The finished tree, with the tag already added, is written through Gson's JsonElement
      // adapter.
      gson.getAdapter(JsonElement::class.java).write(writer, element)
    }
  }

  public companion object {
    private val typeTag = "Query"
    /**
     * This map is empty, so every known tag goes through namesToClasses instead.
     */
    private val namesToObjects = mapOf<String, Query>(
    )
    private val namesToClasses = mapOf<String, KClass<out Query>>(
      "Destination" to Query.Destination::class,
      "Origin" to Query.Origin::class,
    )
    private val classesToNames = mapOf<KClass<out Query>, String>(
      Query.Destination::class to "Destination",
      Query.Origin::class to "Origin",
    )
  }
}
