/*
 * Converts GhcFlowRequest values to and from JSON through Gson, marking each value with its
 * variant name under the key GhcFlowRequest. Writing serializes the concrete variant and then adds
 * that tag. Reading parses the whole value into a tree, gets the tag from innerClassTagFromJson,
 * and looks it up first among objects and then among classes. The companion maps hold the name and
 * class pairs that both directions rely on.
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
import com.eldevan.remote_ui.models.request.GhcFlowRequest
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_request_GhcFlowRequest(private val gson: Gson) : TypeAdapter<GhcFlowRequest?>() {
  override fun read(reader: JsonReader): GhcFlowRequest? {
    if (reader.peek() == JsonToken.NULL) {
      // The null token has to be consumed so the reader moves past it. A JSON null reads back as a
      // Kotlin null.
      reader.nextNull()
      return null
    }

    // This parses the full value, so the reader has moved past it even when the tag turns out to
    // be unknown.
    val jsonObject = JsonParser.parseReader(reader)
    val className = innerClassTagFromJson(typeTag, jsonObject)
    if (namesToObjects.containsKey(className)) {
      return namesToObjects[className]
    }
    if (namesToClasses.containsKey(className)) {
      // Gson deserializes the tree as the concrete variant: the tag StartGhcFlow selects
      // GhcFlowRequest.StartGhcFlow. A null result falls through to the exception below.
      val customValueAdapter: GhcFlowRequest? = gson.fromJson(jsonObject, namesToClasses[className]!!.java)
      if (null != customValueAdapter) {
        return customValueAdapter
      }
    }
    // Reached only when the tag is in neither map.
    throw JsonParseException("No matching class was found for: $className in $typeTag")
  }

  override fun write(writer: JsonWriter, sealedClass: GhcFlowRequest?) {
    if (null == sealedClass) {
      writer.nullValue()
      return
    }

    when (sealedClass) {
      is GhcFlowRequest.StartGhcFlow -> {
        val jsonObject = gson.toJsonTree(sealedClass, GhcFlowRequest.StartGhcFlow::class.java).asJsonObject
        // The variant's own fields gain the property GhcFlowRequest with the value StartGhcFlow,
        // which is the same name that read looks up in namesToClasses.
        jsonObject.addProperty(typeTag, classesToNames[GhcFlowRequest.StartGhcFlow::class])
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
      }
    }
  }

  companion object {
    private val typeTag: String = "GhcFlowRequest"

    /**
     * It holds no entries, so every tag goes on to the class lookup.
     */
    private val namesToObjects: Map<String, GhcFlowRequest> = mapOf()

    /**
     * This map and classesToNames must stay inverse, because the name that write adds must be
     * found again by read.
     */
    private val namesToClasses: Map<String, KClass<out GhcFlowRequest>> = mapOf("StartGhcFlow" to GhcFlowRequest.StartGhcFlow::class)

    private val classesToNames: Map<KClass<out GhcFlowRequest>, String> = mapOf(GhcFlowRequest.StartGhcFlow::class to "StartGhcFlow")
  }
}
