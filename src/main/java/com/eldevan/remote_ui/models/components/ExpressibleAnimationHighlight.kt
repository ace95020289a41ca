/*
 * Models a highlight animation whose color key path, default color and highlight color may each be
 * a literal or an expression. The public constructor wraps plain strings as values, while the
 * internal one also accepts expressions. The overriding properties read these wrappers through
 * non-nullable evaluated delegates. _evaluate builds a new instance in which every expression is
 * replaced by its evaluated value, and leaves the receiver unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleAnimationHighlight internal constructor(
      internal val _colorKeyPath: Expressible<String>,
      internal val _defaultColor: Expressible<String>,
      internal val _highlightColor: Expressible<String>
) : Animation.Highlight() {
    /**
     * Builds an instance from literals only, so _evaluate has nothing to resolve for it.
     */
    constructor(
        colorKeyPath: String,
        defaultColor: String,
        highlightColor: String
    ) : this(
        Expressible.Value(colorKeyPath),
        Expressible.Value(defaultColor),
        Expressible.Value(highlightColor)
    )
    override val colorKeyPath: String by _colorKeyPath.asEvaluatedNonNullable()
    override val defaultColor: String by _defaultColor.asEvaluatedNonNullable()
    override val highlightColor: String by _highlightColor.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Animation.Highlight {
        // A Value is kept as it is, while an Expression is evaluated by the Evaluator into a
        // String and wrapped as a Value.
        val evaluatedColorKeyPath = when (val e = _colorKeyPath) {
            is Expressible.Value -> e
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(e.expression, typeTokenOf<String>())
            )
        }
        val evaluatedDefaultColor = when (val e = _defaultColor) {
            is Expressible.Value -> e
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(e.expression, typeTokenOf<String>())
            )
        }
        val evaluatedHighlightColor = when (val e = _highlightColor) {
            is Expressible.Value -> e
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(e.expression, typeTokenOf<String>())
            )
        }
        // All three fields of the new instance are Value wrappers.
        return ExpressibleAnimationHighlight(
            _colorKeyPath = evaluatedColorKeyPath,
            _defaultColor = evaluatedDefaultColor,
            _highlightColor = evaluatedHighlightColor
        )
    }
}

// Reflective type of T, used to evaluate expressions into the expected type
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
