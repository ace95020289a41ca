package com.eldevan.mountainview.models.v2

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive

/**
 * Returns the tag's string value. A missing tag throws JsonParseException.
 */
internal fun innerClassTagFromJson(tag: String, jsonElement: JsonElement): String =
    (jsonElement.asJsonObject.getAsJsonPrimitive(tag) ?: throw JsonParseException("expected tag $tag not found in json $jsonElement"))
        .run {
            // Numbers and booleans are rejected here, though asString would have converted them.
            if (value is String) asString
            else throw JsonParseException("expected tag $tag is not a json string in json $jsonElement")
        }
