/*
 * Converts CancelSessionServiceState values to and from JSON, marking each object with its
 * subtype's name under the key held in typeTag. write serializes the concrete subtype and then
 * adds the tag. read parses the input into a tree, gets the tag through innerClassTagFromJson, and
 * hands that same tree to Gson with the matching subtype class. The two companion maps mirror each
 * other, so a value written as "Valid" reads back as Valid.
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
import com.eldevan.air.selfserve.api.cancel.CancelSessionServiceState
import kotlin.reflect.KClass

public class SealedClassTypeAdapter_com_eldevan_air_selfserve_api_cancel_CancelSessionServiceState(
  private val gson: Gson,
) : TypeAdapter<CancelSessionServiceState>() {
  /**
   * A JSON null yields null, and a tag found in neither map throws JsonParseException naming both
   * the tag and typeTag.
   */
  override fun read(`in`: JsonReader): CancelSessionServiceState? {
    if (`in`.peek() == JsonToken.NULL) {
      `in`.nextNull()
      return null
    }

    val jsonElement = JsonParser.parseReader(`in`)
    val discriminator = innerClassTagFromJson(typeTag, jsonElement)

    // namesToObjects is empty for this type, so this lookup always misses and every value is built
    // through namesToClasses.
    val singletonValue = namesToObjects[discriminator]
    if (singletonValue != null) {
      return singletonValue
    }

    val kClass = namesToClasses[discriminator]
    if (kClass != null) {
      // Passing the concrete class makes Gson use that subtype's own adapter rather than the
      // sealed base's; a null result falls through to the exception.
      val obj: CancelSessionServiceState? = gson.fromJson(jsonElement, kClass.java)
      if (obj != null) {
        return obj
      }
    }
    throw JsonParseException("No matching class was found for: $discriminator in $typeTag")
  }

  override fun write(out: JsonWriter, value: CancelSessionServiceState?) {
    if (value == null) {
      out.nullValue()
      return
    }

    val json: JsonObject = when {
      value is CancelSessionServiceState.Invalid -> {
        // This asks Gson to serialize as Invalid, not as the sealed base, and asJsonObject throws
        // if the subtype does not serialize to a JSON object.
        val element: JsonObject = gson.toJsonTree(
          value,
          CancelSessionServiceState.Invalid::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[CancelSessionServiceState.Invalid::class])
        element
      }
      value is CancelSessionServiceState.Valid -> {
        val element: JsonObject = gson.toJsonTree(
          value,
          CancelSessionServiceState.Valid::class.java,
        ).asJsonObject
        element.addProperty(typeTag, classesToNames[CancelSessionServiceState.Valid::class])
        element
      }
      else -> throw NoWhenBranchMatchedException()
    }

    gson.getAdapter(JsonElement::class.java).write(out, json)
  }

  public companion object {
    private val typeTag: String = "SessionServiceState"

    private val namesToObjects: Map<String, CancelSessionServiceState> = emptyMap()

    private val namesToClasses: Map<String, KClass<out CancelSessionServiceState>> = mapOf(
      "Invalid" to CancelSessionServiceState.Invalid::class,
      "Valid" to CancelSessionServiceState.Valid::class,
    )

    private val classesToNames: Map<KClass<out CancelSessionServiceState>, String> = mapOf(
      CancelSessionServiceState.Invalid::class to "Invalid",
      CancelSessionServiceState.Valid::class to "Valid",
    )
  }
}
