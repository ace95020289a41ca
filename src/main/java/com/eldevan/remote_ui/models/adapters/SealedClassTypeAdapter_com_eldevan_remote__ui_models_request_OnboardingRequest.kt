/*
 * Converts OnboardingRequest values to and from JSON through Gson, marking each value with its
 * variant name under the key OnboardingRequest. When writing, the concrete variant is serialized
 * to a tree and the tag is added. When reading, the whole value is parsed, the tag is taken with
 * innerClassTagFromJson, and objects are checked before classes. Both directions rely on the
 * shared companion maps of names and classes.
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
import com.eldevan.remote_ui.models.request.OnboardingRequest
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_remote__ui_models_request_OnboardingRequest(private val gson: Gson) : TypeAdapter<OnboardingRequest?>() {
  override fun read(reader: JsonReader): OnboardingRequest? {
    if (reader.peek() == JsonToken.NULL) {
      // Consuming the null token keeps the reader in step, and a JSON null yields a Kotlin null.
      reader.nextNull()
      return null
    }

    // The whole value is read into a tree here, so the stream is already past it if the lookup
    // below fails.
    val jsonObject = JsonParser.parseReader(reader)
    val className = innerClassTagFromJson(typeTag, jsonObject)
    if (namesToObjects.containsKey(className)) {
      return namesToObjects[className]
    }
    if (namesToClasses.containsKey(className)) {
      // The tag LoadRequest selects OnboardingRequest.LoadRequest, and Gson builds it from the
      // same tree. A null result falls through to the exception.
      val customValueAdapter: OnboardingRequest? = gson.fromJson(jsonObject, namesToClasses[className]!!.java)
      if (null != customValueAdapter) {
        return customValueAdapter
      }
    }
    // Reached only for a tag that neither map contains.
    throw JsonParseException("No matching class was found for: $className in $typeTag")
  }

  override fun write(writer: JsonWriter, sealedClass: OnboardingRequest?) {
    if (null == sealedClass) {
      writer.nullValue()
      return
    }

    when (sealedClass) {
      is OnboardingRequest.LoadRequest -> {
        val jsonObject = gson.toJsonTree(sealedClass, OnboardingRequest.LoadRequest::class.java).asJsonObject
        // A LoadRequest is written as its own fields plus the property OnboardingRequest with the
        // value LoadRequest, the same name that read resolves through namesToClasses.
        jsonObject.addProperty(typeTag, classesToNames[OnboardingRequest.LoadRequest::class])
        gson.getAdapter(JsonElement::class.java).write(writer, jsonObject)
      }
    }
  }

  companion object {
    private val typeTag: String = "OnboardingRequest"

    /**
     * It is empty, so every tag is checked against namesToClasses instead.
     */
    private val namesToObjects: Map<String, OnboardingRequest> = mapOf()

    /**
     * Keep this map and classesToNames as exact inverses, or a written value will not read back.
     */
    private val namesToClasses: Map<String, KClass<out OnboardingRequest>> = mapOf("LoadRequest" to OnboardingRequest.LoadRequest::class)

    private val classesToNames: Map<KClass<out OnboardingRequest>, String> = mapOf(OnboardingRequest.LoadRequest::class to "LoadRequest")
  }
}
