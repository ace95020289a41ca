@file:JvmName("SealedClassSerializable_LodgingApiTypeAdapterFactoryKt")

package com.eldevan.mountainview.lodging.adapter

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive

// Reads the string value of the discriminator field [tag] from the json object.
fun innerClassTagFromJson(tag: String, json: JsonElement): String {
    // asJsonObject throws if json is not an object. A missing member yields null, which becomes a
    // JsonParseException.
    val tagField: JsonPrimitive = json.asJsonObject.getAsJsonPrimitive(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $json")
    // Rejects numeric or boolean tags, for example {"type": 1}.
    if (!tagField.isString) {
        throw JsonParseException("expected tag $tag is not a json string in json $json")
    }
    return tagField.asString
}
