/*
 * Models a solid group fill whose color is either a literal or an expression. _evaluate returns a
 * new fill with any expression resolved to a String through the Evaluator, while a literal color
 * is reused.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentGroupFillSolid internal constructor(
    internal val _color: Expressible<String>
) : Component.Group.Fill.Solid() {

    override val color: String by _color.asEvaluatedNonNullable()

    /**
     * Wraps a plain color as Expressible.Value, so this fill already holds a resolved value.
     */
    constructor(color: String) : this(
        _color = Expressible.Value(color)
    )

    internal fun _evaluate(evaluator: Evaluator): Component.Group.Fill.Solid =
        ExpressibleComponentGroupFillSolid(
            _color = when (_color) {
                is Expressible.Value -> _color
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_color.expression, typeTokenOf<String>())
                )
            }
        )
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
