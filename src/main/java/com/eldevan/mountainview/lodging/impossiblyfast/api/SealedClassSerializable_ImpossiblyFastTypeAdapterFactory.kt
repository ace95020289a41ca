package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * A missing or non-string tag throws JsonParseException; a non-object element throws
 * IllegalStateException from asJsonObject first.
 */
internal fun innerClassTagFromJson(
        fieldName: String,
        jsonElement: JsonElement
): String {
    val jsonPrimitive = jsonElement.asJsonObject.getAsJsonPrimitive(fieldName)
            ?: throw JsonParseException("expected tag $fieldName not found in json $jsonElement")
    if (!jsonPrimitive.isString) throw JsonParseException("expected tag $fieldName is not a json string in json $jsonElement")
    return jsonPrimitive.asString
}
