@file:JvmName("SealedClassSerializable_HomesModelTypeAdapterFactoryKt")

package com.eldevan.mountainview.homes.model.api.model

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Attempts to find tag [fieldName] in [json], and return its value as a Kotlin string.
 * Throws [JsonParseException] if element isn't found or isn't a string.
 */
internal fun innerClassTagFromJson(fieldName: String, json: JsonElement): String {
    val tagElement = json.asJsonObject.getAsJsonPrimitive(fieldName) ?: throw JsonParseException(
        "expected tag $fieldName not found in json $json"
    )
    if (!tagElement.isString) {
        throw JsonParseException("expected tag $fieldName is not a json string in json $json")
    }
    return tagElement.asString
}
