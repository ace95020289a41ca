/*
 * Holds a split divider's width, color and inset, each either a fixed value or an expression, and
 * exposes them through delegated properties. _evaluate resolves every expression through an
 * Evaluator and returns a new divider whose fields are all plain values, leaving this one
 * unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentSplitDivider(
    internal val _width: Expressible<Int?>?,
    internal val _color: Expressible<String?>?,
    internal val _inset: Expressible<Int?>?,
) : Component.Split.Divider() {

    override val width by asEvaluatedNullable(_width)
    override val color by asEvaluatedNullable(_color)
    override val inset by asEvaluatedNullable(_inset)

    /**
     * Takes its arguments as color, inset, width and wraps each in a Value, passing them on in the
     * primary constructor's width, color, inset order; a null argument becomes Value(null), not a
     * null field.
     */
    constructor(
        color: String?, inset: Int?, width: Int?
    ) : this(
        Expressible.Value(width), Expressible.Value(color), Expressible.Value(inset)
    )

    internal fun _evaluate(evaluator: Evaluator): Component.Split.Divider {
        return ExpressibleComponentSplitDivider(
            _width = when (val field = _width) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(field.expression, typeTokenOf<Int?>()))
                is Expressible.Value -> field
                // A missing field becomes Value(null), so the evaluated copy never holds a null
                // Expressible.
                null -> Expressible.Value(null)
            },
            _color = when (val field = _color) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(field.expression, typeTokenOf<String?>()))
                is Expressible.Value -> field
                null -> Expressible.Value(null)
            },
            _inset = when (val field = _inset) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(field.expression, typeTokenOf<Int?>()))
                is Expressible.Value -> field
                null -> Expressible.Value(null)
            },
        )
    }
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
