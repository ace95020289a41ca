package com.eldevan.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Reads the string discriminator named by tag from a JSON object, and throws JsonParseException
 * when it is absent or is not a JSON string.
 */
internal fun innerClassTagFromJson(tag: String, element: JsonElement): String {
    val tagStr = element.asJsonObject.get(tag) ?: throw JsonParseException("expected tag ${tag} not found in json ${element}")
    if (!tagStr.isJsonPrimitive || !tagStr.asJsonPrimitive.isString) {
        throw JsonParseException("expected tag ${tag} is not a json string in json ${element}")
    }
    return tagStr.asString
}
