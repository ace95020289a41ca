/*
 * Converts Animation Range values to and from JSON for Gson. write serializes a FrameRange or
 * MarkerRange with its own class and adds a "Range" property holding its name. read parses the
 * value into a tree, takes the tag from innerClassTagFromJson and deserializes the matching
 * subclass.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.components.Animation.Range
import com.eldevan.remote_ui.models.components.Animation.Range.FrameRange
import com.eldevan.remote_ui.models.components.Animation.Range.MarkerRange
import java.io.IOException
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_components_Animation_Range(private val gson: Gson) :
  TypeAdapter<Range?>() {

  @Throws(IOException::class)
  override fun read(`in`: JsonReader): Range? {
    // A JSON null is consumed and read as a null Range.
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val jsonElement: JsonElement = JsonParser.parseReader(`in`)

    val typeTagRes = innerClassTagFromJson(typeTag, jsonElement)

    // namesToObjects is empty, so every tag goes on to the class lookup.
    namesToObjects[typeTagRes].also { if (it != null) return it }

    namesToClasses[typeTagRes].also { clazz ->
      if (clazz != null) {
        return gson.fromJson(jsonElement, clazz.java)
          ?: throw JsonParseException("No matching class was found for: $typeTagRes in $typeTag")
      }
    }

    // Any tag other than "FrameRange" or "MarkerRange" ends here with a JsonParseException.
    throw JsonParseException("No matching class was found for: $typeTagRes in $typeTag")
  }

  @Throws(IOException::class)
  override fun write(out: JsonWriter, value: Range?) {
    if (value == null) {
      out.nullValue()
      return
    }

    // Exhaustive over the two subclasses; both branches need the serialized result to be a JSON
    // object.
    val jsonObject = when (value) {
      is FrameRange -> gson.toJsonTree(value, FrameRange::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[FrameRange::class]) }
      is MarkerRange -> gson.toJsonTree(value, MarkerRange::class.java).asJsonObject
          .apply { addProperty(typeTag, classesToNames[MarkerRange::class]) }
    }

    gson.getAdapter(JsonElement::class.java).write(out, jsonObject)
  }

  companion object {
    private const val typeTag: String = "Range"

    private val namesToObjects: Map<String, Range> = mapOf(
    )

    private val namesToClasses: Map<String, KClass<out Range>> = mapOf(
      "FrameRange" to FrameRange::class,
      "MarkerRange" to MarkerRange::class
    )

    /**
     * Here each tag equals the simple class name, and this map must mirror namesToClasses.
     */
    private val classesToNames: Map<KClass<out Range>, String> = mapOf(
      FrameRange::class to "FrameRange",
      MarkerRange::class to "MarkerRange"
    )
  }
}
