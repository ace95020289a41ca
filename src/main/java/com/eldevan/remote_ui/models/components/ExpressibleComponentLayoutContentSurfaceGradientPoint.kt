/*
 * Models a gradient point whose x and y are each either a fixed Double or an expression, read
 * through asEvaluatedNonNullable delegates; _evaluate uses an Evaluator to resolve the expressions
 * into a new point of plain values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleComponentLayoutContentSurfaceGradientPoint(
    internal val _x: Expressible<Double>,
    internal val _y: Expressible<Double>,
) : Component.Layout.Content.Surface.Gradient.Point() {
    override val x: Double by _x.asEvaluatedNonNullable()
    override val y: Double by _y.asEvaluatedNonNullable()

    /**
     * Wraps plain coordinates in Expressible.Value, so _evaluate hands them back unchanged.
     */
    constructor(
        x: Double,
        y: Double,
    ) : this(_x = Expressible.Value(x), _y = Expressible.Value(y))

    /**
     * Value coordinates are reused as they are; each Expression is evaluated as a Double, typed by
     * a Gson TypeToken, then wrapped in Value.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Surface.Gradient.Point {
        return ExpressibleComponentLayoutContentSurfaceGradientPoint(
            _x = when (val expressible = this._x) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Double>(expressible.expression, typeTokenOf<Double>()))
            },
            _y = when (val expressible = this._y) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Double>(expressible.expression, typeTokenOf<Double>()))
            },
        )
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
