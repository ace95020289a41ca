/*
 * Holds one gradient stop whose location and color can each be a fixed value or an expression. It
 * also builds a copy in which every expression is replaced by the evaluator's result.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleComponentLayoutContentSurfaceGradientGradientStop internal constructor(
    internal val _location: Expressible<Double>,
    internal val _color: Expressible<String>
): Component.Layout.Content.Surface.Gradient.GradientStop() {
    constructor(color: String, location: Double): this (
        _location = Expressible.Value(location),
        _color = Expressible.Value(color)
    )

    override val location: Double by _location.asEvaluatedNonNullable()

    override val color: String by _color.asEvaluatedNonNullable()

    // Resolves any expression-backed fields into plain values.
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Surface.Gradient.GradientStop {
        // Value fields are reused as they are, and expressions are evaluated once. A stop with an
        // expression color and a literal location 0.5 comes back with both fields as Value, so
        // calling this again makes no evaluator calls.
        return ExpressibleComponentLayoutContentSurfaceGradientGradientStop(
            _location = when (_location) {
                is Expressible.Value -> _location
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_location.expression, typeTokenOf<Double>()))
            },
            _color = when (_color) {
                is Expressible.Value -> _color
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_color.expression, typeTokenOf<String>()))
            }
        )
    }

}

/**
 * The reified T lets the anonymous TypeToken subclass keep T's full type, which is passed to the
 * evaluator.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
