package com.eldevan.progmerch

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Reads the string tag named [tag] from [json], the name of the sealed subclass it holds; throws a
 * [JsonParseException] when the tag is missing or is not a string.
 */
internal fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    val type = json.asJsonObject.getAsJsonPrimitive(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $json")
    if (!type.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
    return type.asString
}
