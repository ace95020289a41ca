/*
 * Reads the string subtype tag that the sealed-class adapters use to choose a subclass, throwing
 * JsonParseException when it is absent or not a string.
 */
@file:JvmName("SealedClassSerializable_AppCancellationPolicyTypeAdapterFactoryKt")

package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(typeTag: String, json: JsonElement): String {
    val tagObject = json.asJsonObject.getAsJsonPrimitive(typeTag)
            ?: throw JsonParseException("expected tag $typeTag not found in json $json")
    if (!tagObject.isString) throw JsonParseException("expected tag $typeTag is not a json string in json $json")
    return tagObject.asString
}
