/*
 * Returns the string value of property oldName from a JSON object. It throws JsonParseException
 * when that property is missing or is not a string, and el must be a JSON object.
 */
@file:JvmName("SealedClassSerializable_SSOApiSealedClassTypeAdapterFactoryKt")

package com.eldevan.mountainview.sso_api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(oldName: String, el: JsonElement): String {
  val tagNode = el.asJsonObject.getAsJsonPrimitive(oldName) ?: throw JsonParseException("expected tag $oldName not found in json $el")
  if (tagNode.isString) {
    return tagNode.asString
  }
  throw JsonParseException("expected tag $oldName is not a json string in json $el")
}
