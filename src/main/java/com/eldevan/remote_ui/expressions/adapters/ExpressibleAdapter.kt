/*
 * Reads and writes Expressible values when expressions are allowed. Reading parses the whole
 * element first so it can inspect it before choosing a type. Writing mirrors this by serializing
 * either the wrapped value as typeOfT or the expression as Expression.
 */
package com.eldevan.remote_ui.expressions.adapters

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import java.lang.reflect.Type

/**
 * typeOfT is the Expressible's type argument, not Expressible itself, as the factory passes it.
 */
internal class ExpressibleAdapter<T : Any>(private val gson: Gson, private val typeOfT: Type) : TypeAdapter<Expressible<T>>() {

    override fun read(reader: JsonReader): Expressible<T>? {
        val element = JsonParser.parseReader(reader)
        return when {
            element is JsonNull -> null
            // Only a top-level key counts: {"Expression": ...} becomes an expression, while
            // {"text": "hi"} is read as a value of typeOfT.
            element is JsonObject && element.asJsonObject.keySet().contains(EXPRESSION_KEY) -> {
                val expression: Expression = gson.fromJson(element, TypeTokenCache.expression.type)
                Expressible.Expression(expression)
            }
            else -> Expressible.Value(gson.fromJson<T>(element, typeOfT))
        }
    }

    override fun write(out: JsonWriter, expressible: Expressible<T>?) {
        when (expressible) {
            null -> out.nullValue()
            is Expressible.Value -> gson.toJson(expressible.value, typeOfT, out)
            is Expressible.Expression -> gson.toJson(expressible.expression, Expression::class.java, out)
        }
    }
}
