package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

// Reads the string discriminator stored under `tag` in a sealed class instance's JSON object.
fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    val primitive = json.asJsonObject.getAsJsonPrimitive(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $json")
    // A number or boolean under the tag is rejected instead of being read as its text form.
    if (!primitive.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
    return primitive.asString
}
