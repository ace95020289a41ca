/*
 * Reads the subtype name from the given tag property of a JSON object and throws
 * JsonParseException when the tag is missing or not a string.
 */
@file:JvmName("SealedClassSerializable_AutoCompleteSealedClassTypeAdapterFactoryKt")

package com.eldevan.autocomplete

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(typeTag: String, json: JsonElement): String {
    val primitive = json.asJsonObject.getAsJsonPrimitive(typeTag)
            ?: throw JsonParseException("expected tag $typeTag not found in json $json")

    // A numeric tag such as {"Id": 3} is rejected here rather than turned into text.
    return primitive
            .takeIf { it.isString }?.asString
            ?: throw JsonParseException("expected tag $typeTag is not a json string in json $json")
}
