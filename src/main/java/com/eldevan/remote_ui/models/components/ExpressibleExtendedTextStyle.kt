/*
 * Wraps each text-style attribute in an Expressible, so it may be a fixed value or an expression
 * resolved later. The overridden properties read through delegates built from those wrappers.
 * _evaluate produces a copy in which an Evaluator has resolved every expression into a plain
 * Value, so callers evaluate once and then read properties from the copy.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * Type handling the evaluation of expressions for the given type.
 */
data class ExpressibleExtendedTextStyle(
    internal val _weight: Expressible<Int>,
    internal val _size: Expressible<Int>,
    internal val _lineHeight: Expressible<Int>,
    internal val _letterSpacing: Expressible<Double?>?
) : ExtendedTextStyle() {
    override val weight by _weight.asEvaluatedNonNullable()
    override val size by _size.asEvaluatedNonNullable()
    override val lineHeight by _lineHeight.asEvaluatedNonNullable()
    override val letterSpacing by _letterSpacing.asEvaluatedNullable()

    /**
     * Takes plain values in the order letterSpacing, lineHeight, size, weight, the reverse of the
     * primary constructor, and wraps each in Expressible.Value.
     */
    constructor(
        letterSpacing: Double?,
        lineHeight: Int,
        size: Int,
        weight: Int
    ) : this(
        Expressible.Value(weight),
        Expressible.Value(size),
        Expressible.Value(lineHeight),
        Expressible.Value(letterSpacing)
    )

    /**
     * Value wrappers are reused unchanged; each Expression is resolved with a Gson Type for its
     * target type and rewrapped as a Value.
     */
    internal fun _evaluate(evaluator: Evaluator): ExtendedTextStyle =
        ExpressibleExtendedTextStyle(
            _weight = when (val expressible = _weight) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Int>()))
            },
            _size = when (val expressible = _size) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Int>()))
            },
            _lineHeight = when (val expressible = _lineHeight) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Int>()))
            },
            _letterSpacing = when (val expressible = _letterSpacing) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Double>()))
                // An absent letterSpacing becomes Value(null), so the returned copy holds a
                // wrapper for every field.
                null -> Expressible.Value(null)
            },
        )
}

/** Generic way to return the type of `T` as a Gson [Type]. */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
