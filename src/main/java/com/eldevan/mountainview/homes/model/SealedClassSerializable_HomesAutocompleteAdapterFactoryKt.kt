/*
 * Extracts the string subtype tag that both sealed-type adapters read, and throws
 * JsonParseException when the tag property is missing or holds a non-string such as a number.
 */
package com.eldevan.mountainview.homes.model

import com.google.gson.JsonElement

internal fun innerClassTagFromJson(typeTag: String, jsonElement: JsonElement): String {
    val tagJson = jsonElement.asJsonObject.getAsJsonPrimitive(typeTag)
    if (tagJson == null) {
        throw com.google.gson.JsonParseException("expected tag $typeTag not found in json $jsonElement")
    }
    if (!tagJson.isString) {
        throw com.google.gson.JsonParseException("expected tag $typeTag is not a json string in json $jsonElement")
    }
    return tagJson.asString
}
