/*
 * Reads a named string field from a JSON object and rejects a missing or non-string value with
 * JsonParseException.
 */
@file:JvmName("SealedClassSerializable_RemoteUiModelsSealedTypeAdapterFactoryKt")

package com.eldevan.remote_ui.models.adapters

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(tag: String, element: JsonElement): String {
    // A missing key yields null here and becomes a JsonParseException; a non-object element
    // already fails inside asJsonObject.
    val kindPrimitive = element.asJsonObject.getAsJsonPrimitive(tag) ?: throw JsonParseException("expected tag ${tag} not found in json ${element}")
    // Numbers and booleans are primitives too, so they are rejected here.
    if (!kindPrimitive.isString) {
        throw JsonParseException("expected tag ${tag} is not a json string in json ${element}")
    }
    return kindPrimitive.asString
}
