/*
 * Gson factory that supplies adapters for Expressible and Expression.Format and returns null for
 * other types, so Gson keeps looking. withExpressions picks ExpressibleAdapter when expression
 * objects may appear, otherwise ExpressedAdapter built on Gson's adapter for the element type.
 */
package com.eldevan.remote_ui.expressions.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression

internal class ExpressibleTypeAdapterFactory(
    private val withExpressions: Boolean
) : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        when (type.rawType) {
            Expressible::class.java -> {
                // For Expressible<String> this yields String, the type each adapter reads and
                // writes.
                val parameterizedType = type.type.getTypeParameters()[0]
                if (withExpressions)
                    ExpressibleAdapter<Any>(gson, parameterizedType) as TypeAdapter<T>
                else
                    ExpressedAdapter(gson.getAdapter(TypeToken.get(parameterizedType)) as TypeAdapter<Any>) as TypeAdapter<T>
            }
            // Format gets the same adapter whatever withExpressions is.
            Expression.Format::class.java -> ExpressionFormatAdapter(gson) as TypeAdapter<T>
            else -> null
        }
}
