/*
 * Fixes the Java class name for these top-level functions, which hold the tag lookup shared by the
 * sealed class adapters.
 */
@file:JvmName("SealedClassSerializable_GrowthSealedClassTypeAdapterFactoryKt")

package com.eldevan.growth.common.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * A missing or non-string tag raises JsonParseException rather than being coerced.
 */
internal fun innerClassTagFromJson(name: String, json: JsonElement): String {
    // A missing member gives null, which the elvis operator turns into a parse error.
    val tagElement = json.asJsonObject.getAsJsonPrimitive(name)
        ?: throw JsonParseException("expected tag $name not found in json $json")

    // Numbers and booleans are primitives too, so a tag such as 3 fails here.
    if (tagElement.isString) {
        return tagElement.asString
    } else {
        throw JsonParseException("expected tag $name is not a json string in json $json")
    }
}
