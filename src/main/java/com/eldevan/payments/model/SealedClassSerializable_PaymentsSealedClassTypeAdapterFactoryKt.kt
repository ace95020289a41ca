/*
 * Reads the subclass name from a JSON object: the field named by typeTag must exist and hold a
 * JSON string, and otherwise parsing fails with JsonParseException.
 */
@file:JvmName("SealedClassSerializable_PaymentsSealedClassTypeAdapterFactoryKt")

package com.eldevan.payments.model

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive

internal fun innerClassTagFromJson(
    typeTag: String,
    element: JsonElement
): String {
    val tagElem: JsonPrimitive? = element.asJsonObject.getAsJsonPrimitive(typeTag)
    when {
        tagElem == null -> throw JsonParseException("expected tag $typeTag not found in json $element")
        tagElem.isString -> return tagElem.asString
        else -> throw JsonParseException("expected tag $typeTag is not a json string in json $element")
    }
}
