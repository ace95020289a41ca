/*
 * A Gson adapter for AuthRequest that writes each value as its subclass's ordinary JSON plus an
 * "AuthRequest" property holding the subclass name. It reads by looking that name up, first among
 * singleton objects (this adapter has none) and then among classes. A matched class is decoded
 * from the same tree with Gson's default mapping for that class. The companion maps must agree: a
 * name written from classesToNames has to map back through namesToObjects or namesToClasses.
 */
package com.eldevan.mountainview.sso_api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.sso_api.models.AuthRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_AuthRequest(
    val gson: Gson
) : TypeAdapter<AuthRequest?>() {

  companion object {
    val namesToObjects: Map<String, AuthRequest> = emptyMap()
    val namesToClasses: Map<String, KClass<out AuthRequest>> = mapOf(
        "LoadRequest" to com.eldevan.mountainview.sso_api.models.AuthRequest.LoadRequest::class
    )
    val classesToNames: Map<KClass<out AuthRequest>, String> = mapOf(
        com.eldevan.mountainview.sso_api.models.AuthRequest.LoadRequest::class to "LoadRequest"
    )
  }

  override fun write(out: JsonWriter, value: AuthRequest?) {
    if (value === null) {
      out.nullValue()
      return
    }

    when (value) {
      is com.eldevan.mountainview.sso_api.models.AuthRequest.LoadRequest -> {
        val obj = this@SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_AuthRequest.gson.toJsonTree(value, com.eldevan.mountainview.sso_api.models.AuthRequest.LoadRequest::class.java).asJsonObject
        // For example, a LoadRequest becomes {…its fields…, "AuthRequest":"LoadRequest"}.
        // addProperty replaces any field that already has that name.
        obj.addProperty("AuthRequest", classesToNames[com.eldevan.mountainview.sso_api.models.AuthRequest.LoadRequest::class])
        this@SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_AuthRequest.gson.getAdapter(com.google.gson.JsonElement::class.java).write(out, obj)
      }
    }
  }

  override fun read(input: JsonReader): AuthRequest? {
    if (input.peek() == JsonToken.NULL) {
      input.nextNull()
      return null
    }

    // The whole value is parsed into a tree first, because the tag can appear anywhere among the
    // object's properties.
    val jsonElement = JsonParser.parseReader(input)

    val className = innerClassTagFromJson("AuthRequest", jsonElement)
    namesToObjects[className]?.let { return it }

    namesToClasses[className]?.let {
      // Nothing recurses here, because the factory only matches AuthRequest itself. The tag
      // property stays in the tree and is skipped by Gson unless LoadRequest has a field with that
      // name.
      this@SealedClassTypeAdapter_com_eldevan_mountainview_sso__api_models_AuthRequest.gson.fromJson(jsonElement, it.java)?.let { return it }
    }

    // Reached for an unknown tag, or when decoding a known class yields null.
    throw JsonParseException("No matching class was found for: $className in AuthRequest")
  }
}
