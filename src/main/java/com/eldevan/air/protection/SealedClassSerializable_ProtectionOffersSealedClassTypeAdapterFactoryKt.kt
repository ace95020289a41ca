@file:JvmName("SealedClassSerializable_ProtectionOffersSealedClassTypeAdapterFactoryKt")

package com.eldevan.air.protection

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Reads the string discriminator stored under tag. A missing or non-string tag raises
 * JsonParseException rather than being coerced.
 */
internal fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    val tagElement = json.asJsonObject.get(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $json")

    if (!tagElement.isJsonPrimitive || !tagElement.asJsonPrimitive.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
    return tagElement.asString
}
