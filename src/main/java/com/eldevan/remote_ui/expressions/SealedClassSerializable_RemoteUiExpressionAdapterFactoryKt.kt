/*
 * Reads the string tag that names a sealed subclass from a JSON object and rejects missing or
 * non-string tags.
 */
@file:JvmName("SealedClassSerializable_RemoteUiExpressionAdapterFactoryKt")

package com.eldevan.remote_ui.expressions

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(tagName: String, json: JsonElement): String {
    // A json value that is not an object makes asJsonObject throw before the tag is checked.
    val tagPrimitive = json.asJsonObject.getAsJsonPrimitive(tagName)
    return if (tagPrimitive == null) {
        throw JsonParseException("expected tag $tagName not found in json $json")
    } else if (!tagPrimitive.isString) {
        throw JsonParseException("expected tag $tagName is not a json string in json $json")
    } else {
        // With tagName "type", {"type":"Foo"} gives "Foo", while {"type":1} throws
        // JsonParseException.
        tagPrimitive.asString
    }
}
