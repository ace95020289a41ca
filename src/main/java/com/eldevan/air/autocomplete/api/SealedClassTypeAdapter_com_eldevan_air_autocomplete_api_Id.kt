/*
 * Converts Id values to and from JSON with Gson, marking each subclass by a string tag. Reading
 * parses the whole value into a tree, gets its tag from innerClassTagFromJson, picks the subclass
 * from the name maps and lets Gson bind the tree to that class. Writing goes the other way: it
 * serializes the concrete subclass and adds its tag under the key "Id". Id.Unknown holds raw JSON
 * and is written back unchanged, with no tag added.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_air_autocomplete_api_Id(
  private val gson: Gson,
) : TypeAdapter<Id>() {
  override fun read(reader: JsonReader): Id? {
    // A JSON null becomes a Kotlin null, and it must be consumed so the reader moves past it.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(reader)
    // Unrecognized tags are kept as raw JSON instead of failing.
    return when (val tag = innerClassTagFromJson(typeTag, jsonElement)) {
      in namesToObjects -> namesToObjects[tag]
      in namesToClasses -> gson.fromJson(jsonElement, namesToClasses[tag]!!.java) ?: Id.Unknown(jsonElement)
      else -> Id.Unknown(jsonElement)
    }
  }

  override fun write(writer: JsonWriter, value: Id?) {
    if (value == null) {
      writer.nullValue()
    } else {
      val element = when(value) {
        is Id.Flight -> {
          // Serializing with the concrete class and then adding the tag gives something like {…,
          // "Id": "Flight"}; asJsonObject throws if the subclass is not serialized as a JSON
          // object.
          gson.toJsonTree(value, Id.Flight::class.java).asJsonObject.apply {
            addProperty(typeTag, classesToNames[Id.Flight::class])
          }
        }
        is Id.FlightsSearch -> {
          gson.toJsonTree(value, Id.FlightsSearch::class.java).asJsonObject.apply {
            addProperty(typeTag, classesToNames[Id.FlightsSearch::class])
          }
        }
        is Id.Unknown -> value.value
      }
      gson.getAdapter(JsonElement::class.java).write(writer, element)
    }
  }

  public companion object {
    private val typeTag = "Id"
    /**
     * This map is empty, so the object branch in read never matches for Id.
     */
    private val namesToObjects = mapOf<String, Id>(
    )
    private val namesToClasses = mapOf<String, KClass<out Id>>(
      "Flight" to Id.Flight::class,
      "FlightsSearch" to Id.FlightsSearch::class,
    )
    private val classesToNames = mapOf<KClass<out Id>, String>(
      Id.Flight::class to "Flight",
      Id.FlightsSearch::class to "FlightsSearch",
    )
  }
}
