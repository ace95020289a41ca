/*
 * Reads the named tag from a JSON object as a string for the sealed-class adapter. A missing tag
 * or a non-string value throws JsonParseException. An element that is not an object fails inside
 * asJsonObject.
 */
@file:JvmName("SealedClassSerializable_HomesCrossSellTypeAdapterFactoryKt")

package com.eldevan.mountainview.homes.cross.sell.api.model

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(tag: String, jsonElement: JsonElement): String {
    val contentJson = jsonElement.asJsonObject
    val pkgType = contentJson.getAsJsonPrimitive(tag)
    if (pkgType == null) {
        throw JsonParseException("expected tag $tag not found in json $jsonElement")
    } else {
        if (!pkgType.isString) {
            throw JsonParseException("expected tag $tag is not a json string in json $jsonElement")
        } else {
            return pkgType.asString
        }
    }
}
