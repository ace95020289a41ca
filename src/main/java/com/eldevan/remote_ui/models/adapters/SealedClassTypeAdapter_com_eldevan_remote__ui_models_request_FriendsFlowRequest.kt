/*
 * Internal Gson adapter that maps the sealed FriendsFlowRequest type to JSON and back, with the
 * subtype name stored under a "FriendsFlowRequest" property. ViewFriendsFlowRequest is its only
 * subtype. Writing serializes it as that class and adds the name "ViewFriendsFlowRequest"; reading
 * parses the tree, gets that tag and deserializes the same tree into ViewFriendsFlowRequest.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.models.request.FriendsFlowRequest
import kotlin.reflect.KClass

/**
 * SealedClassTypeAdapter: A convenient but lightly-checked type adapter for sealed classes to make them
 * easier to work with in Kotlin using Gson.
 */
internal class SealedClassTypeAdapter_com_eldevan_remote__ui_models_request_FriendsFlowRequest(
  private val gson: Gson,
) : TypeAdapter<FriendsFlowRequest?>() {
  public override fun read(reader: JsonReader): FriendsFlowRequest? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    } else {
      val element: JsonElement = JsonParser.parseReader(reader)
      // Because namesToObjects is empty, the instance check never succeeds and the tag is always
      // resolved through namesToClasses.
      val classTag: String = innerClassTagFromJson(typeTag, element)
      val instance: FriendsFlowRequest? = namesToObjects[classTag]
      if (instance != null) {
        return instance
      } else {
        // Only "ViewFriendsFlowRequest" resolves; any other tag reaches the run block and throws
        // JsonParseException.
        return namesToClasses[classTag]?.let {
          innerClass: KClass<out FriendsFlowRequest> -> 
            gson.fromJson<FriendsFlowRequest>(element, innerClass.java)
        } ?: run {
          throw JsonParseException("No matching class was found for: ${classTag} in ${typeTag}")
        }
      }
    }
  }

  public override fun write(writer: JsonWriter, `value`: FriendsFlowRequest?) {
    if (`value` == null) {
      writer.nullValue()
    } else {
      // The tag is added to the serialized tree, so the output looks like the subtype's fields
      // plus "FriendsFlowRequest": "ViewFriendsFlowRequest".
      val outputJson: JsonObject = when(`value`) {
        is FriendsFlowRequest.ViewFriendsFlowRequest ->
          gson.toJsonTree(`value`, FriendsFlowRequest.ViewFriendsFlowRequest::class.java)
            .asJsonObject.also {
              it.addProperty(typeTag, classesToNames[FriendsFlowRequest.ViewFriendsFlowRequest::class])
            }
      }
      val elementAdapter = gson.getAdapter(JsonElement::class.java)
      elementAdapter.write(writer, outputJson)
    }
  }

  public companion object {
    /**
     * Holds tag names for subtypes that are returned as shared instances; this hierarchy lists
     * none.
     */
    private val namesToObjects: Map<String, FriendsFlowRequest> = mapOf()

    private val namesToClasses: Map<String, KClass<out FriendsFlowRequest>> = mapOf(
      "ViewFriendsFlowRequest" to FriendsFlowRequest.ViewFriendsFlowRequest::class,
    )

    private val classesToNames: Map<KClass<out FriendsFlowRequest>, String> = mapOf(
      FriendsFlowRequest.ViewFriendsFlowRequest::class to "ViewFriendsFlowRequest",
    )

    private const val typeTag: String = "FriendsFlowRequest"
  }
}
