@file:JvmName("SealedClassSerializable_PriceFreezeApiSealedClassTypeAdapterFactoryKt")

package com.eldevan.air.pricefreeze

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/** Reads the string tag that names the concrete subtype from a JSON object. */
internal fun innerClassTagFromJson(tagName: String, json: JsonElement): String {
  // A missing tag throws JsonParseException. Non-object json fails earlier, inside asJsonObject.
  val tagPrimitive = json.asJsonObject.getAsJsonPrimitive(tagName)
    ?: throw JsonParseException("expected tag $tagName not found in json $json")
  // Numeric or boolean tags are rejected, so 1 and "1" are not treated alike.
  if (!tagPrimitive.isString) {
    throw JsonParseException("expected tag $tagName is not a json string in json $json")
  }
  return tagPrimitive.asString
}

/** Drops a trailing "[]" from a tag name, so a tag written for a list of a subtype names the subtype. */
internal fun String.withoutArrayPostfix(): String = removeSuffix("[]")
