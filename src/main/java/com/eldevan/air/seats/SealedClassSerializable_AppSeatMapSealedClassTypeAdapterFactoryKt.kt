/*
 * Reads a string type tag from a JSON object for sealed class deserialization.
 */
package com.eldevan.air.seats

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(typeTag: String, json: JsonElement): String {
    // asJsonObject fails if json is not an object; a missing tag raises JsonParseException naming
    // both the tag and the json.
    val tagJson = json.asJsonObject.getAsJsonPrimitive(typeTag)
        ?: throw JsonParseException("expected tag $typeTag not found in json $json")
    // A tag that is present but not a string, such as a number, is also rejected.
    if (!tagJson.isString)
        throw JsonParseException("expected tag $typeTag is not a json string in json $json")
    return tagJson.asString
}
