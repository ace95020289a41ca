/*
 * Handles Expressible when expressions are switched off. Every non-null JSON value goes to the
 * element adapter and is wrapped as Expressible.Value; writing unwraps the value and hands it back
 * to that adapter. JSON null maps to Kotlin null in both directions.
 */
package com.eldevan.remote_ui.expressions.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible

internal class ExpressedAdapter<T : Any>(private val elementAdapter: TypeAdapter<T>) : TypeAdapter<Expressible<T>>() {

    override fun read(reader: JsonReader?): Expressible<T>? =
        when {
            reader?.peek() == JsonToken.NULL -> {
                // The null token has to be consumed, or the reader would stay on it and the next
                // read would fail.
                reader?.nextNull()
                null
            }
            else -> Expressible.Value(elementAdapter.read(reader))
        }

    override fun write(writer: JsonWriter?, expressible: Expressible<T>?) {
        if (expressible == null) {
            writer?.nullValue()
            return
        }
        // Besides null, only an Expressible.Value can be written; anything else fails this cast.
        elementAdapter.write(writer, (expressible as Expressible.Value<T>).value)
    }
}
