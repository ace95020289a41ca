/*
 * Models a gradient mid stop whose location and color can each be a literal value or an
 * expression. The public properties delegate to the stored Expressible fields, while _evaluate
 * builds a copy in which each expression has been resolved through the Evaluator and each literal
 * value is kept as is.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentGroupFillGradientMidStop internal constructor(
    internal val _location: Expressible<Double>,
    internal val _color: Expressible<String>
) : Component.Group.Fill.Gradient.MidStop() {

    override val location: Double by _location.asEvaluatedNonNullable()

    override val color: String by _color.asEvaluatedNonNullable()

    /**
     * This constructor takes color before location, the reverse of the primary constructor's
     * parameter order.
     */
    constructor(color: String, location: Double) : this(
        _location = Expressible.Value(location),
        _color = Expressible.Value(color)
    )

    /**
     * Each field is resolved on its own, and the result holds only Expressible.Value fields, so
     * evaluating it again gives equal values.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Group.Fill.Gradient.MidStop =
        ExpressibleComponentGroupFillGradientMidStop(
            _location = when (_location) {
                is Expressible.Value -> _location
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_location.expression, typeTokenOf<Double>())
                )
            },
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
