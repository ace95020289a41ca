/*
 * Models a linear gradient whose start point, end point and list of color stops can each be a
 * literal or an expression, and exposes them through delegated properties. Evaluation rebuilds the
 * gradient from the top down. Literal points and stops go through their own _evaluate methods,
 * while expressions are handed to the evaluator with the expected Java type. Every field of the
 * result is a Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleComponentLayoutContentSurfaceGradientLinear internal constructor(
    internal val _start: Expressible<Component.Layout.Content.Surface.Gradient.Point>,
    internal val _end: Expressible<Component.Layout.Content.Surface.Gradient.Point>,
    internal val _colors: Expressible<List<Component.Layout.Content.Surface.Gradient.GradientStop>>
) : Component.Layout.Content.Surface.Gradient.Linear() {

    /**
     * Parameters come in colors, end, start order, which differs from the primary constructor, so
     * named arguments keep end and start from being swapped.
     */
    constructor(
        colors: List<Component.Layout.Content.Surface.Gradient.GradientStop>,
        end: Component.Layout.Content.Surface.Gradient.Point,
        start: Component.Layout.Content.Surface.Gradient.Point
    ): this (
        _start = Expressible.Value(start),
        _end = Expressible.Value(end),
        _colors = Expressible.Value(colors)
    )

    override val start: Component.Layout.Content.Surface.Gradient.Point by _start.asEvaluatedNonNullable()
    override val end: Component.Layout.Content.Surface.Gradient.Point by _end.asEvaluatedNonNullable()
    override val colors: List<Component.Layout.Content.Surface.Gradient.GradientStop> by _colors.asEvaluatedNonNullable()

    // Resolves expressions and evaluates nested points and stops.
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Surface.Gradient.Linear {
        // The Value branches assume the stored points and stops are the expressible
        // implementations, and any other subtype fails the cast. Results from expression branches
        // are used as returned, without further nested evaluation. A literal list of three stops
        // yields three freshly evaluated stops in the same order.
        return ExpressibleComponentLayoutContentSurfaceGradientLinear(
            _start = when (_start) {
                is Expressible.Value -> Expressible.Value((_start.value as ExpressibleComponentLayoutContentSurfaceGradientPoint)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_start.expression, TypeToken.get(Component.Layout.Content.Surface.Gradient.Point::class.java).type))
            },
            _end = when (_end) {
                is Expressible.Value -> Expressible.Value((_end.value as ExpressibleComponentLayoutContentSurfaceGradientPoint)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_end.expression, TypeToken.get(Component.Layout.Content.Surface.Gradient.Point::class.java).type))
            },
            _colors = when (_colors) {
                is Expressible.Value -> Expressible.Value(_colors.value.map { (it as ExpressibleComponentLayoutContentSurfaceGradientGradientStop)._evaluate(evaluator) })
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_colors.expression, TypeToken.getParameterized(List::class.java, Component.Layout.Content.Surface.Gradient.GradientStop::class.java).type))
            }
        )
    }

}

/**
 * The reified T keeps generic arguments in the resulting Type, as getParameterized does for the
 * stop list above.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
