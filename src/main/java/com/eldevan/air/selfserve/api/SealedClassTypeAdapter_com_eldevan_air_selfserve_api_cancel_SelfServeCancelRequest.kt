/*
 * Serializes the SelfServeCancelRequest sealed family to JSON and back, marking each object with a
 * short tag under the "Request" key so the subtype survives the round trip. write converts the
 * concrete subtype to a tree and adds its tag from classesToNames. read parses the input once into
 * a tree, gets the tag with innerClassTagFromJson, and deserializes that tree as the class found
 * in namesToClasses. The tags are shorter than the class names, so the companion maps, not the
 * class names, decide the wire format, and the two maps must stay in step.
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
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelRequest
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_SelfServeCancelRequest(
  private val gson: Gson,
) : TypeAdapter<SelfServeCancelRequest>() {
  /**
   * Example: an object tagged "Quote" becomes a PollCancellationQuote, while a tag in neither map,
   * such as "Cancel", ends in JsonParseException; a JSON null returns null.
   */
  override fun read(`in`: JsonReader): SelfServeCancelRequest? {
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(`in`)
    val discriminator = innerClassTagFromJson(typeTag, jsonElement)

    // No request subtype is held as a single instance, so namesToObjects is empty and this check
    // never returns.
    val singletonValue = namesToObjects[discriminator]
    if (singletonValue != null) {
      return singletonValue
    }

    val kClass = namesToClasses[discriminator]
    if (kClass != null) {
      // Deserializing the already-parsed tree as the concrete class hands the work to that
      // subtype's adapter; if Gson returns null, the exception below is thrown.
      val obj: SelfServeCancelRequest? = gson.fromJson(jsonElement, kClass.java)
      if (obj != null) {
        return obj
      }
    }
    throw JsonParseException("No matching class was found for: $discriminator in $typeTag")
  }

  override fun write(out: JsonWriter, value: SelfServeCancelRequest?) {
    if (value == null) {
      out.nullValue()
      return
    }

    // Each branch serializes with the subtype's own class and then adds the tag, so a
    // PerformRequest, for example, gains the property "Request": "Perform".
    val json: JsonObject = when {
      value is SelfServeCancelRequest.OpenRequest -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          SelfServeCancelRequest.OpenRequest::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[SelfServeCancelRequest.OpenRequest::class])
        element
      }
      value is SelfServeCancelRequest.PerformRequest -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          SelfServeCancelRequest.PerformRequest::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[SelfServeCancelRequest.PerformRequest::class])
        element
      }
      value is SelfServeCancelRequest.PollCancellationQuote -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          SelfServeCancelRequest.PollCancellationQuote::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[SelfServeCancelRequest.PollCancellationQuote::class])
        element
      }
      value is SelfServeCancelRequest.ResultRequest -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          SelfServeCancelRequest.ResultRequest::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[SelfServeCancelRequest.ResultRequest::class])
        element
      }
      else -> throw NoWhenBranchMatchedException()
    }

    // Streams the finished tree, tag included, to out through Gson's JsonElement adapter.
    gson.getAdapter(JsonElement::class.java).write(out, json)
  }

  public companion object {
    private val typeTag: String = "Request"

    private val namesToObjects: Map<String, SelfServeCancelRequest> = emptyMap()

    private val namesToClasses: Map<String, KClass<out SelfServeCancelRequest>> = mapOf(
      "Open" to SelfServeCancelRequest.OpenRequest::class,
      "Perform" to SelfServeCancelRequest.PerformRequest::class,
      "Quote" to SelfServeCancelRequest.PollCancellationQuote::class,
      "Result" to SelfServeCancelRequest.ResultRequest::class,
    )

    private val classesToNames: Map<KClass<out SelfServeCancelRequest>, String> = mapOf(
      SelfServeCancelRequest.OpenRequest::class to "Open",
      SelfServeCancelRequest.PerformRequest::class to "Perform",
      SelfServeCancelRequest.PollCancellationQuote::class to "Quote",
      SelfServeCancelRequest.ResultRequest::class to "Result",
    )
  }
}
