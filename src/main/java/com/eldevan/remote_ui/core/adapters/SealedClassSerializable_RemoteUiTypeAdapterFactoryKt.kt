/*
 * Fails with JsonParseException when the tag is missing or not a string; a non-object element
 * already fails in asJsonObject.
 */
@file:JvmName("SealedClassSerializable_RemoteUiTypeAdapterFactoryKt")

package com.eldevan.remote_ui.core.adapters

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Reads the string value of the given tag from a json object.
 */
private inline fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    val tagValue = json.asJsonObject
        .getAsJsonPrimitive(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $json")
    // A numeric or boolean primitive under the tag is rejected, not turned into text.
    if (tagValue.isString) {
        return tagValue.asString
    } else {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
}
