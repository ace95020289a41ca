/*
 * Pulls the string type tag out of a JSON object so a sealed-class adapter can choose a subclass;
 * a missing or non-string tag becomes a JsonParseException.
 */
package com.eldevan.air.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive

/** Gets the inner class tag from the wrapper json */
internal fun innerClassTagFromJson(typeTag: String, asJsonElement: JsonElement): String {
    val asJsonPrimitive: JsonPrimitive? = asJsonElement.asJsonObject.getAsJsonPrimitive(typeTag)
    return when {
        asJsonPrimitive == null -> throw JsonParseException("expected tag $typeTag not found in json $asJsonElement")
        // A numeric or boolean tag is rejected rather than turned into text.
        !asJsonPrimitive.isString -> throw JsonParseException("expected tag $typeTag is not a json string in json $asJsonElement")
        else -> asJsonPrimitive.asString
    }
}
