package com.eldevan.remote_ui.models

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Throws JsonParseException when the tag is absent or not a string; non-object JSON throws from
 * asJsonObject.
 */
internal fun innerClassTagFromJson(typeTag: String, json: JsonElement): String {
    val primitive = json.asJsonObject.getAsJsonPrimitive(typeTag)
        ?: throw JsonParseException("expected tag $typeTag not found in json $json")
    if(! primitive.isString)
        throw JsonParseException("expected tag $typeTag is not a json string in json $json")

    return primitive.asString
}
