/*
 * Teaches Gson to read and write Experimental<T> fields so that a bad nested value does not fail
 * the whole parse. The factory accepts only parameterized Experimental types and builds an
 * ExperimentalTypeAdapter around Gson's adapter for T. Reading decodes T, runs null checks, then
 * wraps the result in Success. In release mode, any exception becomes Failed and is logged as a
 * warning. In debug mode it is logged as an error and rethrown.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.logger.Logger
import java.lang.reflect.ParameterizedType

class ExperimentalTypeAdapterFactory(private val logger: Logger, private val isDebug: Boolean) :
    TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson to try the next factory, so every other type is left alone.
        if (typeToken.rawType != Experimental::class.java) return null

        // A raw Experimental with no type argument has no inner type to decode, so it is declined.
        val parameterizedType = typeToken.type as? ParameterizedType ?: return null
        if (parameterizedType.actualTypeArguments.size != 1) return null

        val type = parameterizedType.actualTypeArguments.first()
        val innerTypeToken = TypeToken.get(type)

        return ExperimentalTypeAdapter(
            gson = gson,
            innerTypeToken = innerTypeToken,
            logger = logger,
            isDebug = isDebug
        ) as TypeAdapter<T>
    }

    class ExperimentalTypeAdapter(
        gson: Gson,
        private val innerTypeToken: TypeToken<*>,
        private val logger: Logger,
        private val isDebug: Boolean
    ) : TypeAdapter<Experimental<*>>() {

        /**
         * Resolved once per adapter. The cast lets it take and return Any values.
         */
        private val innerTypeAdapter: TypeAdapter<Any> =
            gson.getAdapter(innerTypeToken) as TypeAdapter<Any>

        override fun read(reader: JsonReader?): Experimental<*> {
            return try {
                // A JSON value the inner adapter reads as null makes !! throw
                // NullPointerException, which the catch below handles like any other read error.
                val value = innerTypeAdapter.read(reader)!!
                // Only the top-level value or the direct elements of a List are null-checked.
                // Deeper nesting relies on its own adapters.
                when (value) {
                    is List<*> -> value.forEach { (it as? NullCheckable)?.checkNulls() }
                    else -> (value as? NullCheckable)?.checkNulls()
                }
                Experimental.Success(value)
            } catch (e: Exception) {
                // The same exception either propagates, in debug builds, or is swallowed into
                // Failed, in release builds, so tests see bad payloads early.
                if (isDebug) {
                    logger.e("Error when deserializing Experimental for ${innerTypeToken.type}", e)
                    throw e
                } else {
                    logger.w("Error when deserializing Experimental for ${innerTypeToken.type}", e)
                    Experimental.Failed(exception = e)
                }
            }
        }

        override fun write(writer: JsonWriter?, experimental: Experimental<*>?) {
            try {
                // Failed and null are both written as JSON null, so a Failed's exception does not
                // survive serialization.
                when (experimental) {
                    is Experimental.Success -> innerTypeAdapter.write(writer, experimental.value)
                    is Experimental.Failed,
                    null -> writer?.nullValue()
                }
            } catch (e: Exception) {
                writer?.nullValue()
                if (isDebug) {
                    logger.e("Error when serializing Experimental for ${innerTypeToken.type}", e)
                    throw e
                } else {
                    logger.w("Error when serializing Experimental for ${innerTypeToken.type}", e)
                }
            }
        }
    }
}
