/*
 * Converts AppLocationDescriptor values to and from JSON for Gson, storing the subclass name in a
 * property called AppLocationDescriptor. write serializes the concrete subclass and adds that tag.
 * read parses the element, looks up the tag in the companion maps and deserializes into the
 * matching class. The map names must match the write branches for values to round-trip.
 */
package com.eldevan.mountainview.lodging.adapter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.list.model.AppLocationDescriptor
import kotlin.reflect.KClass

/**
 * The supplied Gson does the field-level work for each subclass; this adapter only picks the class
 * and adds or reads the tag.
 */
class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_list_model_AppLocationDescriptor(private val gson: Gson) : TypeAdapter<Any>() {
  @Throws(JsonParseException::class)
  override fun read(reader: JsonReader): Any? {
    // A JSON null is consumed and returned as null before any tag lookup.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }

    // The whole value is read into a tree first so the tag can be inspected before a class is
    // chosen; that same tree is then deserialized.
    val json: JsonElement = JsonParser.parseReader(reader)
    val innerClassTag: String? = innerClassTagFromJson("AppLocationDescriptor", json)
    // namesToObjects has no entries, so resolution goes to namesToClasses; a missing tag or one
    // not listed, such as "BoundingTriangle", ends in JsonParseException instead of a fallback
    // value.
    return namesToObjects[innerClassTag]
      ?: namesToClasses[innerClassTag]?.let { gson.fromJson<com.eldevan.mountainview.lodging.api.list.model.AppLocationDescriptor>(json, it.java) }
      ?: throw JsonParseException("No matching class was found for: $innerClassTag in AppLocationDescriptor")
  }

  override fun write(writer: JsonWriter, value: Any?) {
    // The cast throws ClassCastException if a value of another type is passed.
    value as AppLocationDescriptor?
    if (value == null) {
      writer.nullValue()
      return
    }

    // Each branch serializes with the concrete subclass, then adds the tag, so a BoundingCircle
    // gets its own fields plus "AppLocationDescriptor": "BoundingCircle"; asJsonObject requires
    // the subclass to serialize as a JSON object.
    val outJson: JsonElement = when (value) {
      is AppLocationDescriptor.BoundingBox ->
        gson.toJsonTree(value, AppLocationDescriptor.BoundingBox::class.java).asJsonObject.also { it.addProperty("AppLocationDescriptor", classesToNames[AppLocationDescriptor.BoundingBox::class]) }
      is AppLocationDescriptor.BoundingCircle ->
        gson.toJsonTree(value, AppLocationDescriptor.BoundingCircle::class.java).asJsonObject.also { it.addProperty("AppLocationDescriptor", classesToNames[AppLocationDescriptor.BoundingCircle::class]) }
    }
    gson.getAdapter(JsonElement::class.java).write(writer, outJson)
  }

  companion object {
    private val namesToObjects = mapOf<String, AppLocationDescriptor?>(
    )
    private val namesToClasses = mapOf<String, KClass<out AppLocationDescriptor>>(
      "BoundingBox" to AppLocationDescriptor.BoundingBox::class,
      "BoundingCircle" to AppLocationDescriptor.BoundingCircle::class
    )
    private val classesToNames = mapOf<KClass<out AppLocationDescriptor>, String>(
      AppLocationDescriptor.BoundingBox::class to "BoundingBox",
      AppLocationDescriptor.BoundingCircle::class to "BoundingCircle"
    )
  }
}
