/*
 * Maps the SelfServeCancelResponse sealed family to JSON and back, recording the subtype as a tag
 * under the "Response" key. write turns the concrete subtype into a JSON object and adds its tag.
 * read parses the input into a tree, gets the tag through innerClassTagFromJson, and then either
 * returns a fixed instance or deserializes the tree as the mapped class. CancelPerformResponse is
 * held as a single instance, so it appears in namesToObjects and classesToNames but not in
 * namesToClasses. The tag values match those of the request adapter but sit under a different key.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelResponse
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_SelfServeCancelResponse(
  private val gson: Gson,
) : TypeAdapter<SelfServeCancelResponse>() {
  /**
   * A JSON null returns null, and a tag found in neither map, or one whose class deserializes to
   * null, throws JsonParseException.
   */
  override fun read(`in`: JsonReader): SelfServeCancelResponse? {
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(`in`)
    val discriminator = innerClassTagFromJson(typeTag, jsonElement)

    // Lookup order matters: namesToObjects is checked first, so "Perform" yields the stored
    // CancelPerformResponse instance without reading any of its fields.
    val singletonValue = namesToObjects[discriminator]
    if (singletonValue != null) {
      return singletonValue
    }

    val kClass = namesToClasses[discriminator]
    if (kClass != null) {
      // Example: a tree tagged "Result" is deserialized as CancelPerformPollResponse, whereas
      // "Perform" never reaches here because it already returned above.
      val obj: SelfServeCancelResponse? = gson.fromJson(jsonElement, kClass.java)
      if (obj != null) {
        return obj
      }
    }
    throw JsonParseException("No matching class was found for: $discriminator in $typeTag")
  }

  override fun write(out: JsonWriter, value: SelfServeCancelResponse?) {
    if (value == null) {
      out.nullValue()
      return
    }

    val json: JsonObject = when {
      value is SelfServeCancelResponse.CancelPerformPollResponse -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          SelfServeCancelResponse.CancelPerformPollResponse::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[SelfServeCancelResponse.CancelPerformPollResponse::class])
        element
      }
      // The single instance is still serialized through Gson, so any fields it has are written,
      // but read ignores them and returns the stored instance.
      value is SelfServeCancelResponse.CancelPerformResponse -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          SelfServeCancelResponse.CancelPerformResponse::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[SelfServeCancelResponse.CancelPerformResponse::class])
        element
      }
      value is SelfServeCancelResponse.CancelQuotePollResponse -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          SelfServeCancelResponse.CancelQuotePollResponse::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[SelfServeCancelResponse.CancelQuotePollResponse::class])
        element
      }
      value is SelfServeCancelResponse.OpenResponse -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          SelfServeCancelResponse.OpenResponse::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[SelfServeCancelResponse.OpenResponse::class])
        element
      }
      else -> throw NoWhenBranchMatchedException()
    }

    gson.getAdapter(JsonElement::class.java).write(out, json)
  }

  public companion object {
    private val typeTag: String = "Response"

    // Singleton subtypes are returned directly instead of being deserialized
    private val namesToObjects: Map<String, SelfServeCancelResponse> = mapOf(
      "Perform" to SelfServeCancelResponse.CancelPerformResponse,
    )

    private val namesToClasses: Map<String, KClass<out SelfServeCancelResponse>> = mapOf(
      "Result" to SelfServeCancelResponse.CancelPerformPollResponse::class,
      "Quote" to SelfServeCancelResponse.CancelQuotePollResponse::class,
      "Open" to SelfServeCancelResponse.OpenResponse::class,
    )

    /**
     * Unlike namesToClasses, this map covers all four subtypes, because write has to tag the
     * single instance as well.
     */
    private val classesToNames: Map<KClass<out SelfServeCancelResponse>, String> = mapOf(
      SelfServeCancelResponse.CancelPerformPollResponse::class to "Result",
      SelfServeCancelResponse.CancelPerformResponse::class to "Perform",
      SelfServeCancelResponse.CancelQuotePollResponse::class to "Quote",
      SelfServeCancelResponse.OpenResponse::class to "Open",
    )
  }
}
