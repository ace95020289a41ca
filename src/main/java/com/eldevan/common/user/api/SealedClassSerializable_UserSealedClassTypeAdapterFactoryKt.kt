/*
 * Reads the string discriminator named by typeTag from a JSON object. It throws JsonParseException
 * when that member is missing or is not a string.
 */
package com.eldevan.common.user.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

@Throws(JsonParseException::class)
internal fun innerClassTagFromJson(typeTag: String, json: JsonElement): String {
  // asJsonObject throws IllegalStateException if json is not an object.
  val jsonObject = json.asJsonObject
  val jsonElementPrimitive = jsonObject.getAsJsonPrimitive(typeTag)
    ?: throw JsonParseException("expected tag $typeTag not found in json $json")
  if(!jsonElementPrimitive.isString) throw JsonParseException("expected tag $typeTag is not a json string in json $json")

  return jsonElementPrimitive.asString
}
