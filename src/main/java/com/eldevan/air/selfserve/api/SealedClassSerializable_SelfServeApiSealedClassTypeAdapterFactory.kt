package com.eldevan.air.selfserve.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * json must be a JSON object. A missing tag or a tag that isn't a string throws
 * JsonParseException.
 */
internal fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    val tagJson = (json.asJsonObject.getAsJsonPrimitive(tag)
        ?: run {
            throw JsonParseException("expected tag $tag not found in json $json")
        })

    if (!tagJson.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
    return tagJson.asString
}
