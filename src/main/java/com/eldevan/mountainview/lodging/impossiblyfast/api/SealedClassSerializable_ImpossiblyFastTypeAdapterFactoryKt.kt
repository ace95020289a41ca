/*
 * Reads the string field called name from a JSON object, throwing JsonParseException when the
 * field is missing or holds a non-string value.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

@Suppress("SameParameterValue")
internal fun innerClassTagFromJson(name: String, json: JsonElement): String {
  val primitive = json.asJsonObject.getAsJsonPrimitive(name)
  return if (primitive == null) {
    throw JsonParseException("expected tag $name not found in json $json")
  } else if (!primitive.isString) {
    throw JsonParseException("expected tag $name is not a json string in json $json")
  } else {
    primitive.asString
  }
}
