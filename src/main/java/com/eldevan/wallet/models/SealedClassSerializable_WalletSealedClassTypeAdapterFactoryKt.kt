package com.eldevan.wallet.models

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Fetches the tag value that's found in json element.  Throws an error if the tag value is not found,
 * or if the value is of an unexpected type.
 */
private fun innerClassTagFromJson(tagName: String, json: JsonElement): String =
    json.asJsonObject.getAsJsonPrimitive(tagName)?.run {
        // A numeric or boolean tag is rejected, not converted; non-object json already fails in
        // asJsonObject.
        if (isString) asString else throw JsonParseException("expected tag $tagName is not a json string in json $json")
    } ?: throw JsonParseException("expected tag $tagName not found in json $json")
