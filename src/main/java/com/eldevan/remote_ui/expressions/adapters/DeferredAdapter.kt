/*
 * Gson serializer and deserializer for Deferred values. Reading keeps the raw JSON object, wrapped
 * in Deferred.Json, without converting it. Writing either returns that stored object unchanged or,
 * for Deferred.Value, serializes the held value using the first type argument of the declared
 * Deferred type.
 */
package com.eldevan.remote_ui.expressions.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.eldevan.remote_ui.expressions.Deferred
import java.lang.reflect.Type

internal class DeferredAdapter : JsonSerializer<Deferred<*>>, JsonDeserializer<Deferred<*>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Deferred<*> =
        Deferred.Json<Any?>(json.asJsonObject)

    override fun serialize(deferred: Deferred<*>?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        when (deferred) {
            null -> JsonNull.INSTANCE
            is Deferred.Json -> deferred.json
            is Deferred.Value<*> -> {
                val value = deferred.value
                // For Deferred<Int> this is Int; a raw, unparameterized Deferred type makes
                // getTypeParameters raise an error.
                val parameterizedType = typeOfSrc.getTypeParameters()[0]
                context.serialize(value, parameterizedType)
            }
        }
}
