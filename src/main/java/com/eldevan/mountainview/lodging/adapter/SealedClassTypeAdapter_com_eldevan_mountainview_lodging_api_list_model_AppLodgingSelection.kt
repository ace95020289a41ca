/*
 * Converts AppLodgingSelection values to and from JSON for Gson, storing the subclass name in a
 * property called AppLodgingSelection. read parses the element, resolves the tag through the
 * companion maps and deserializes into the matching subclass. Any element whose tag is not listed
 * is kept as AppLodgingSelection.Unknown instead of failing. write adds the tag to each known
 * subclass and emits the element held by an Unknown unchanged.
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
import com.eldevan.mountainview.lodging.api.list.model.AppLodgingSelection
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_list_model_AppLodgingSelection(private val gson: Gson) : TypeAdapter<Any>() {
  @Throws(JsonParseException::class)
  override fun read(reader: JsonReader): Any? {
    // A JSON null is consumed and returned as null, so Unknown is never built for it.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }

    // The value is parsed into a tree so the tag can be examined first; the same tree then feeds
    // the subclass deserialization or is kept whole inside Unknown.
    val json: JsonElement = JsonParser.parseReader(reader)
    val innerClassTag: String? = innerClassTagFromJson("AppLodgingSelection", json)
    // With namesToObjects empty, resolution uses namesToClasses; a tag such as "Airport" that
    // matches no key, or a missing tag, yields Unknown holding the parsed element rather than an
    // error.
    return namesToObjects[innerClassTag]
      ?: namesToClasses[innerClassTag]?.let { gson.fromJson<com.eldevan.mountainview.lodging.api.list.model.AppLodgingSelection>(json, it.java) }
      ?: AppLodgingSelection.Unknown(json)
  }

  override fun write(writer: JsonWriter, value: Any?) {
    // The cast throws ClassCastException for a value of any other type.
    value as AppLodgingSelection?
    if (value == null) {
      writer.nullValue()
      return
    }

    // Known subclasses get the tag added after serialization, while Unknown writes its value
    // element as is with no tag added; the exhaustive when means a new subclass needs a branch
    // here plus entries in both maps.
    val outJson: JsonElement = when (value) {
      is AppLodgingSelection.AirportRegion ->
        gson.toJsonTree(value, AppLodgingSelection.AirportRegion::class.java).asJsonObject.also { it.addProperty("AppLodgingSelection", classesToNames[AppLodgingSelection.AirportRegion::class]) }
      is AppLodgingSelection.Location ->
        gson.toJsonTree(value, AppLodgingSelection.Location::class.java).asJsonObject.also { it.addProperty("AppLodgingSelection", classesToNames[AppLodgingSelection.Location::class]) }
      is AppLodgingSelection.LodgingIds ->
        gson.toJsonTree(value, AppLodgingSelection.LodgingIds::class.java).asJsonObject.also { it.addProperty("AppLodgingSelection", classesToNames[AppLodgingSelection.LodgingIds::class]) }
      is AppLodgingSelection.Place ->
        gson.toJsonTree(value, AppLodgingSelection.Place::class.java).asJsonObject.also { it.addProperty("AppLodgingSelection", classesToNames[AppLodgingSelection.Place::class]) }

      is AppLodgingSelection.Unknown -> value.value
    }
    gson.getAdapter(JsonElement::class.java).write(writer, outJson)
  }

  companion object {
    private val namesToObjects = mapOf<String, AppLodgingSelection?>(
    )
    /**
     * Keys are the tag strings matched in read; they must equal the strings in classesToNames,
     * otherwise a value written by this adapter reads back as Unknown.
     */
    private val namesToClasses = mapOf<String, KClass<out AppLodgingSelection>>(
      "AirportRegion" to AppLodgingSelection.AirportRegion::class,
      "Location" to AppLodgingSelection.Location::class,
      "LodgingIds" to AppLodgingSelection.LodgingIds::class,
      "Place" to AppLodgingSelection.Place::class
    )
    private val classesToNames = mapOf<KClass<out AppLodgingSelection>, String>(
      AppLodgingSelection.AirportRegion::class to "AirportRegion",
      AppLodgingSelection.Location::class to "Location",
      AppLodgingSelection.LodgingIds::class to "LodgingIds",
      AppLodgingSelection.Place::class to "Place"
    )
  }
}
