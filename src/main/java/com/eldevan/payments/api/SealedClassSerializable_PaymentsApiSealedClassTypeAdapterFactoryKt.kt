/*
 * Reads the string tag that names which subtype a JSON object holds.
 */
package com.eldevan.payments.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Throws JsonParseException if the tag is missing or is not a string, for example a number.
 */
fun innerClassTagFromJson(tag: String, jsonElement: JsonElement): String =
        jsonElement.asJsonObject.getAsJsonPrimitive(tag)?.let {
            if (it.isString) it.asString
            else throw JsonParseException("expected tag $tag is not a json string in json $jsonElement")
        } ?: throw JsonParseException("expected tag $tag not found in json $jsonElement")
