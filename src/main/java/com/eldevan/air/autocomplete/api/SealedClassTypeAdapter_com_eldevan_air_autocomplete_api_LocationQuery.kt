/*
 * Converts LocationQuery values to and from JSON with Gson, telling subclasses apart by a string
 * tag written under the key "LocationQuery". Reading parses the value into a tree and gets its tag
 * through innerClassTagFromJson. A tag found in namesToObjects returns that instance, and a tag
 * found in namesToClasses is bound by Gson. Writing serializes each subclass as its concrete type
 * and adds the tag from classesToNames before the tree is sent to the writer. Unlike a fallback
 * type, this adapter has no catch-all, so bad input fails.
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

public class SealedClassTypeAdapter_com_eldevan_air_autocomplete_api_LocationQuery(
  private val gson: Gson,
) : TypeAdapter<LocationQuery>() {
  override fun read(reader: JsonReader): LocationQuery? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(reader)
    // Any tag outside both maps throws JsonParseException. A known class that Gson turns into null
    // also throws JsonParseException.
    return when (val tag = innerClassTagFromJson(typeTag, jsonElement)) {
      in namesToObjects -> namesToObjects[tag]
      in namesToClasses -> gson.fromJson(jsonElement, namesToClasses[tag]!!.java)
        ?: throw JsonParseException("No matching class was found for: $tag in ${typeTag}")
      else -> throw JsonParseException("No matching class was found for: $tag in ${typeTag}")
    }
  }

  override fun write(writer: JsonWriter, value: LocationQuery?) {
    if (value == null) {
      writer.nullValue()
    } else {
      val element = when(value) {
        is LocationQuery.Coordinate -> {
          gson.toJsonTree(value, LocationQuery.Coordinate::class.java).asJsonObject.apply {
            addProperty(typeTag, classesToNames[LocationQuery.Coordinate::class])
          }
        }
        is LocationQuery.Empty -> {
          // Empty is a singleton, yet it is still written through Gson like the classes, giving
          // Gson's tree for it plus "LocationQuery": "Empty".
          gson.toJsonTree(value, LocationQuery.Empty::class.java).asJsonObject.apply {
            addProperty(typeTag, classesToNames[LocationQuery.Empty::class])
          }
        }
        is LocationQuery.Label -> {
          gson.toJsonTree(value, LocationQuery.Label::class.java).asJsonObject.apply {
            addProperty(typeTag, classesToNames[LocationQuery.Label::class])
          }
        }
      }
      gson.getAdapter(JsonElement::class.java).write(writer, element)
    }
  }

  public companion object {
    private val typeTag = "LocationQuery"
    /**
     * The "Empty" tag resolves to the existing singleton rather than a Gson-built copy, so read
     * returns LocationQuery.Empty itself.
     */
    private val namesToObjects = mapOf<String, LocationQuery>(
      "Empty" to LocationQuery.Empty,
    )
    private val namesToClasses = mapOf<String, KClass<out LocationQuery>>(
      "Coordinate" to LocationQuery.Coordinate::class,
      "Label" to LocationQuery.Label::class,
    )
    /**
     * Every subclass needs an entry here, Empty included, because write looks up each tag in this
     * map; a missing entry would write a null tag.
     */
    private val classesToNames = mapOf<KClass<out LocationQuery>, String>(
      LocationQuery.Coordinate::class to "Coordinate",
      LocationQuery.Empty::class to "Empty",
      LocationQuery.Label::class to "Label",
    )
  }
}
