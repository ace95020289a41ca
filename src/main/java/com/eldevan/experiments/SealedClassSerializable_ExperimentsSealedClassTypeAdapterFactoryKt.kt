/*
 * Reads the string type tag that both sealed adapters use to pick a subtype.
 */
@file:JvmName("SealedClassSerializable_ExperimentsSealedClassTypeAdapterFactoryKt")

package com.eldevan.experiments

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * A missing tag or a non-string tag throws JsonParseException. For example, {"Variant":"Named"}
 * with typeTag Variant returns Named, while {"Variant":1} throws.
 */
internal fun innerClassTagFromJson(typeTag: String, json: JsonElement): String =
    (json.asJsonObject.getAsJsonPrimitive(typeTag)
        ?: throw JsonParseException("expected tag $typeTag not found in json $json"))
        .also { if (!it.isString) throw JsonParseException("expected tag $typeTag is not a json string in json $json") }
        .asString
