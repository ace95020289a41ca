/*
 * Returns the tag text, or throws JsonParseException when the field is missing or is not a JSON
 * string.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

// Reads the string discriminator field named typeTag from a JSON object.
internal fun innerClassTagFromJson(typeTag: String, element: JsonElement): String {
    val tag: String = element.asJsonObject.getAsJsonPrimitive(typeTag)?.let {
        // Numbers and booleans are also JSON primitives, so a tag such as 5 or true is rejected
        // here.
        if (it.isString) {
            it.asString
        } else {
            throw JsonParseException("expected tag $typeTag is not a json string in json $element")
        }
    } ?: throw JsonParseException("expected tag $typeTag not found in json $element")
    return tag
}
