/*
 * Converts between JSON objects and ImmutableJsonObject for Gson, treating a missing value or JSON
 * null as null in both directions.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import java.lang.reflect.Type

internal class ImmutableJsonObjectAdapter: JsonSerializer<ImmutableJsonObject>, JsonDeserializer<ImmutableJsonObject> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ImmutableJsonObject? {

        return when (json){
            // A non-object element, such as an array or string, makes asJsonObject throw rather
            // than returning null.
            null, is JsonNull -> null
            else -> ImmutableJsonObject(json.asJsonObject)
        }
    }

    override fun serialize(src: ImmutableJsonObject?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {

        // A null source is written as JsonNull; otherwise whatever forReadOnly returns is emitted.
        return src?.forReadOnly ?: JsonNull.INSTANCE
    }
}
