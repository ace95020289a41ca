@file:JvmName("SealedClassSerializable_PriceFreezeSealedClassTypeAdapterFactoryKt")

package com.eldevan.air.pricefreeze

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/** Reads the string tag that names the concrete subtype from a JSON object. */
private fun innerClassTagFromJson(tagName: String, json: JsonElement): String {
  // Private to this file, so it does not clash with the same-named internal function in this
  // package.
  val tagPrimitive = json.asJsonObject.getAsJsonPrimitive(tagName)
    ?: throw JsonParseException("expected tag $tagName not found in json $json")
  if (!tagPrimitive.isString) {
    throw JsonParseException("expected tag $tagName is not a json string in json $json")
  }
  return tagPrimitive.asString
}
