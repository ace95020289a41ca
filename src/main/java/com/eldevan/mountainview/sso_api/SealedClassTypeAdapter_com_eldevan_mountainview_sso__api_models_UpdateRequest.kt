/*
 * A Gson adapter for UpdateRequest that writes each value as its ordinary JSON plus an
 * "UpdateRequest" property holding the subclass name, and reads by looking that name up. The only
 * subtype is the singleton UpdateLoadRequest, so reading its tag returns that same instance and
 * ignores every other property. A null value is written as JSON null and read back as null. Any
 * other tag fails with JsonParseException, because no classes are registered. The companion maps
 * must list the same names so that output can be read back.
 */
package com.eldevan.mountainview.sso_api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.sso_api.models.UpdateRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_UpdateRequest(
    val gson: Gson
) : TypeAdapter<UpdateRequest?>() {

  companion object {
    /**
     * Returning the stored object keeps the singleton unique, so identity checks on
     * UpdateLoadRequest still hold after a round trip.
     */
    val namesToObjects: Map<String, UpdateRequest> = mapOf(
        "UpdateLoadRequest" to com.eldevan.mountainview.sso_api.models.UpdateRequest.UpdateLoadRequest
    )
    val namesToClasses: Map<String, KClass<out UpdateRequest>> = emptyMap()
    val classesToNames: Map<KClass<out UpdateRequest>, String> = mapOf(
        com.eldevan.mountainview.sso_api.models.UpdateRequest.UpdateLoadRequest::class to "UpdateLoadRequest"
    )
  }

  override fun write(out: JsonWriter, value: UpdateRequest?) {
    if (value === null) {
      out.nullValue()
      return
    }

    when (value) {
      is com.eldevan.mountainview.sso_api.models.UpdateRequest.UpdateLoadRequest -> {
        val obj = this@SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_UpdateRequest.gson.toJsonTree(value, com.eldevan.mountainview.sso_api.models.UpdateRequest.UpdateLoadRequest::class.java).asJsonObject
        // For example, if UpdateLoadRequest has no serialised fields, the output is
        // {"UpdateRequest":"UpdateLoadRequest"}.
        obj.addProperty("UpdateRequest", classesToNames[com.eldevan.mountainview.sso_api.models.UpdateRequest.UpdateLoadRequest::class])
        this@SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_UpdateRequest.gson.getAdapter(com.google.gson.JsonElement::class.java).write(out, obj)
      }
    }
  }

  override fun read(input: JsonReader): UpdateRequest? {
    if (input.peek() == JsonToken.NULL) {
      input.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(input)

    val className = innerClassTagFromJson("UpdateRequest", jsonElement)
    // A matched singleton returns at once, without decoding anything else from the tree.
    namesToObjects[className]?.let { return it }

    namesToClasses[className]?.let {
      this@SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_UpdateRequest.gson.fromJson(jsonElement, it.java)?.let { return it }
    }

    // The tag was a string but matched no known name; the message includes that name.
    throw JsonParseException("No matching class was found for: $className in UpdateRequest")
  }
}
