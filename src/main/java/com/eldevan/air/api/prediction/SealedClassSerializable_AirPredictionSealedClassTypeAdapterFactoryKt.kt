/*
 * Reads the string tag that the sealed-class adapters use to choose a subtype from a parsed JSON
 * object.
 */
@file:JvmName("SealedClassSerializable_AirPredictionSealedClassTypeAdapterFactoryKt")

package com.eldevan.air.api.prediction

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(tagName: String, tagElement: JsonElement): String {
    // asJsonObject throws if the element is not a JSON object, so arrays and primitives fail
    // before the tag lookup.
    val tagStringElement = tagElement
        .asJsonObject
        .getAsJsonPrimitive(tagName)
        ?: throw JsonParseException("expected tag $tagName not found in json $tagElement")
    // A non-string tag such as 1 or true is rejected rather than converted.
    if (!tagStringElement.isString) throw JsonParseException("expected tag $tagName is not a json string in json $tagElement")
    return tagStringElement.asString
}
