/*
 * Reads the subtype-naming string tag from a JSON object; a missing tag or a number or boolean
 * value raises JsonParseException.
 */
@file:JvmName("SealedClassSerializable_HelperApiSealedClassTypeAdapterFactoryKt")

package com.eldevan.help.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(tag: String, element: JsonElement): String {
    // A non-object element fails here with IllegalStateException.
    val json = element.asJsonObject
    val tagElement =
        json.getAsJsonPrimitive(tag) ?: throw JsonParseException("expected tag $tag not found in json $element")
    if (!tagElement.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $element")
    }
    return tagElement.asString
}
