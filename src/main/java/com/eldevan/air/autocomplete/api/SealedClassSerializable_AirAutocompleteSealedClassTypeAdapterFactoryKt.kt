/*
 * Reads the type tag of a sealed-class JSON object: the value under tagKey must be present and be
 * a JSON string, or a JsonParseException naming the key and the JSON is thrown.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(tagKey: String, json: JsonElement): String {
    val tagValue = json.asJsonObject.getAsJsonPrimitive(tagKey)
            ?: throw JsonParseException("expected tag $tagKey not found in json " + json)
    if (!tagValue.isString) {
        throw JsonParseException("expected tag $tagKey is not a json string in json $json")
    }
    return tagValue.asString
}
