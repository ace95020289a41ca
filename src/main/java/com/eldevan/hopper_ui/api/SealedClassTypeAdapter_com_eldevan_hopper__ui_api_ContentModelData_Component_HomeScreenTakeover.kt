/*
 * Converts HomeScreenTakeover values to and from JSON using a name tag stored under the key held
 * in typeTag. Reading buffers the whole value as a tree and gets the tag name from
 * innerClassTagFromJson. Gson then decodes that tree as the subclass that namesToClasses maps the
 * name to. Writing goes the other way: each value is serialized as its concrete subclass and gains
 * the name from classesToNames. The two maps must stay inverse to each other and match the when
 * branches in write.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

/**
 * Type adapter for com.eldevan.hopper_ui.api.ContentModelData.Component.HomeScreenTakeover
 */
public class SealedClassTypeAdapter_com_eldevan_hopper__ui_api_ContentModelData_Component_HomeScreenTakeover(
  private val gson: Gson
) : TypeAdapter<ContentModelData.Component.HomeScreenTakeover>() {
  public override fun read(jsonReader: JsonReader): ContentModelData.Component.HomeScreenTakeover? {
    // A JSON null is consumed with nextNull before returning, so the reader moves past it.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull()
      return null
    }

    // The value is parsed into a tree first, so the tag can be read and the same tree can then be
    // decoded again as the chosen subclass.
    val jsonElement = JsonParser.parseReader(jsonReader)
    val eventName = innerClassTagFromJson(typeTag, jsonElement)

    namesToObjects[eventName]?.let { return it }
    namesToClasses[eventName]?.let { eventClass ->
      gson.fromJson<ContentModelData.Component.HomeScreenTakeover?>(jsonElement,
          eventClass.java)?.let { return it }
    }
    // Reached when the name is in neither map or Gson yields null, so an unknown tag makes the
    // read fail instead of producing a value.
    throw JsonParseException("No matching class was found for: $eventName in $typeTag")
  }

  public override fun write(jsonWriter: JsonWriter, event:
      ContentModelData.Component.HomeScreenTakeover?) {
    if (event == null) {
      jsonWriter.nullValue()
      return
    }

    // Each branch serializes against the concrete subclass, and asJsonObject requires the result
    // to be a JSON object. For a RemoteUI value the output gains "HomeScreenTakeover": "RemoteUI".
    val jsonElement = when (val it: ContentModelData.Component.HomeScreenTakeover = event) {
      is ContentModelData.Component.HomeScreenTakeover.RemoteUI ->
          gson.toJsonTree(it,
              ContentModelData.Component.HomeScreenTakeover.RemoteUI::class.java).asJsonObject.apply {
            addProperty(typeTag,
                classesToNames[ContentModelData.Component.HomeScreenTakeover.RemoteUI::class])
          }
      is ContentModelData.Component.HomeScreenTakeover.WalletOnboarding ->
          gson.toJsonTree(it,
              ContentModelData.Component.HomeScreenTakeover.WalletOnboarding::class.java).asJsonObject.apply {
            addProperty(typeTag,
                classesToNames[ContentModelData.Component.HomeScreenTakeover.WalletOnboarding::class])
          }
    }
    // The finished tree, tag included, goes to the same JsonWriter through Gson's JsonElement
    // adapter.
    gson.getAdapter(JsonElement::class.java).write(jsonWriter, jsonElement)
  }

  public companion object {
    private const val typeTag: String = "HomeScreenTakeover"

    private val namesToObjects = mapOf<String, ContentModelData.Component.HomeScreenTakeover>(
      
    )

    private val namesToClasses = mapOf<String, KClass<out
        ContentModelData.Component.HomeScreenTakeover>>(
      "RemoteUI" to ContentModelData.Component.HomeScreenTakeover.RemoteUI::class,
      "WalletOnboarding" to ContentModelData.Component.HomeScreenTakeover.WalletOnboarding::class,
    )

    private val classesToNames = mapOf<KClass<out ContentModelData.Component.HomeScreenTakeover>,
        String>(
      ContentModelData.Component.HomeScreenTakeover.RemoteUI::class to "RemoteUI",
      ContentModelData.Component.HomeScreenTakeover.WalletOnboarding::class to "WalletOnboarding",
    )
  }
}
