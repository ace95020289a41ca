/*
 * Reads a named tag from a JSON object as a string and rejects a missing or non-string tag with
 * JsonParseException.
 */
@file:JvmName("SealedClassSerializable_HopperUiSealedClassTypeAdapterFactoryKt")

package com.eldevan.hopper_ui.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(fieldName: String, jsonElement: JsonElement): String {
    // A non-object jsonElement fails here inside asJsonObject rather than with JsonParseException.
    val primitive = jsonElement.asJsonObject.getAsJsonPrimitive(fieldName)
    when {
        primitive == null -> throw JsonParseException("expected tag $fieldName not found in json $jsonElement")
        !primitive.isString -> throw JsonParseException("expected tag $fieldName is not a json string in json $jsonElement")
        else -> return primitive.asString
    }
}
