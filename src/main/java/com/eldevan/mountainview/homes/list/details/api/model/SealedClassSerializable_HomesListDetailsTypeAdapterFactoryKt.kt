package com.eldevan.mountainview.homes.list.details.api.model

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Helper to extract the inner class tag value from JSON object
 *
 * @param tag  the tag name
 * @param element the JSON element
 * @return the tag value
 */
internal fun innerClassTagFromJson(tag: String, element: JsonElement): String {
    // A non-object element throws from asJsonObject; a missing tag throws JsonParseException.
    val jsonValue = element
        .asJsonObject
        .getAsJsonPrimitive(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $element")
    // A numeric or boolean tag is rejected rather than turned into a string.
    if (!jsonValue.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $element")
    }
    return jsonValue.asString
}
