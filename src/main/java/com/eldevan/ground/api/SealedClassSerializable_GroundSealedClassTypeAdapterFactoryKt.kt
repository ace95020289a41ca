package com.eldevan.ground.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * requires the tag specified in [tag] to be present in [json] as a string, and will throw a [JsonParseException] if not.
 */
internal fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    // A non-object json, or a tag holding an object, array or JSON null, fails with Gson's own
    // exception rather than JsonParseException.
    val type = json.asJsonObject.getAsJsonPrimitive(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $json")
    if (!type.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
    return type.asString
}
