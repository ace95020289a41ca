/*
 * Reads a named type tag from a JSON object and requires the tag to be present and a string.
 */
package com.eldevan.wallet.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive

@Throws(JsonParseException::class)
private fun innerClassTagFromJson(typeTag: String, json: JsonElement): String {
    val tag = (json.asJsonObject.getAsJsonPrimitive(typeTag)
        ?: throw JsonParseException("expected tag $typeTag not found in json $json"))

    // A number or boolean tag is rejected rather than converted to text.
    if (!tag.isString) {
        throw JsonParseException("expected tag $typeTag is not a json string in json $json")
    }

    return tag.asString
}
