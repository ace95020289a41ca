/*
 * Represents a chevron accessory whose optional text value may be a literal, an expression or
 * absent. _evaluate returns a copy in which any expression has been resolved to a String through
 * the Evaluator.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleAccessoryChevron(
    internal val _value: Expressible<String?>?
): Accessory.Chevron() {
    override val value by _value.asEvaluatedNullable()

    constructor(value: String?): this(_value = Expressible.Value(value))

    // Resolves the expression-backed value; a missing value becomes an empty one.
    internal fun _evaluate(evaluator: Evaluator): Accessory.Chevron =
        ExpressibleAccessoryChevron(
            _value = when (_value) {
                is Expressible.Value -> _value
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_value.expression, typeTokenOf<String>()))
                // A null field becomes Value(null), so the evaluated copy never has a null _value,
                // although the value it exposes is still null.
                null -> Expressible.Value(null)
            },
        )
}

private inline fun <reified T: Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
