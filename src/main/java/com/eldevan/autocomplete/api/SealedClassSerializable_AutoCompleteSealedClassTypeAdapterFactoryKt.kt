/*
 * Reads a sealed-class type tag by returning the string stored under the property named typeTag.
 * For example, typeTag "Id" with {"Id":"Flight"} gives "Flight". It throws JsonParseException if
 * the property is missing or not a string.
 */
@file:JvmName("SealedClassSerializable_AutoCompleteSealedClassTypeAdapterFactoryKt")

package com.eldevan.autocomplete.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

@Suppress("SpellCheckingInspection")
internal fun innerClassTagFromJson(typeTag: String, json: JsonElement): String =
    json.asJsonObject.getAsJsonPrimitive(typeTag)?.let { element ->
        if (element.isString) element.asString
        else throw JsonParseException("expected tag $typeTag is not a json string in json $json")
    } ?: throw JsonParseException("expected tag $typeTag not found in json $json")
