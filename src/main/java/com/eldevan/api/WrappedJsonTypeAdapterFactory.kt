/*
 * Lets Gson handle WrappedJson<U> values whose payload travels as a JSON document inside a string.
 * The factory accepts only WrappedJson with exactly one type argument and fetches Gson's adapter
 * for U. It passes that adapter to WrappedJsonTypeAdapter, which turns the inner value into, or
 * out of, its string form.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType

/**
 * Custom Gson serialization with a [TypeAdapterFactory] that can handle the parsing of
 * a [WrappedJson] for any type.
 */
class WrappedJsonTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson try its other factories for every other type.
        if (type.rawType != WrappedJson::class.java) return null

        // Extract the <U> from a WrappedJson<U> type.
        val wrapperType = type.type
        // A raw WrappedJson without a type argument is declined here.
        if (wrapperType !is ParameterizedType) return null
        if (wrapperType.actualTypeArguments.size != 1) return null
        val innerType = wrapperType.actualTypeArguments[0]
        // The inner adapter is looked up once, when the adapter is created, not on each read or
        // write.
        val innerTypeAdapter = gson.getAdapter(TypeToken.get(innerType))

        // Both casts are unchecked because U is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        return WrappedJsonTypeAdapter(innerTypeAdapter as TypeAdapter<Any>) as TypeAdapter<T>
    }

    class WrappedJsonTypeAdapter(
        private val innerTypeAdapter: TypeAdapter<Any>
    ) : TypeAdapter<WrappedJson<Any>?>() {
        override fun read(`in`: JsonReader): WrappedJson<Any>? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            // The wrapped value is carried as a JSON-encoded string.
            val json = `in`.nextString()
            // The !! throws when the inner adapter returns null for the decoded text, so a null
            // payload can only come from a JSON null token.
            return WrappedJson(innerTypeAdapter.fromJson(json)!!)
        }

        override fun write(out: JsonWriter, json: WrappedJson<Any>?) {
            if (json == null) {
                out.nullValue()
            } else {
                // The inner JSON is written as a string value, so an inner value that serializes
                // to {"a":1} appears as "{\"a\":1}".
                out.value(innerTypeAdapter.toJson(json.value))
            }
        }
    }
}
