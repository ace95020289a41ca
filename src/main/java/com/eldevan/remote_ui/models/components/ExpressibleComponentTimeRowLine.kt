/*
 * Models a time-row line whose style, color, gap and width can each be a fixed value or an
 * expression. The public properties read these through delegates, and _evaluate builds a copy with
 * every expression replaced by its result.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentTimeRowLine(
    internal val _style: Expressible<Component.TimeRow.LineStyle>,
    internal val _color: Expressible<String>,
    internal val _gap: Expressible<Int?>?,
    internal val _width: Expressible<Int?>?
) : Component.TimeRow.Line() {

    /**
     * Wraps plain values as Expressible.Value. It takes color first while the primary constructor
     * takes style first, so positional calls must follow the order of whichever constructor they
     * target.
     */
    constructor(
        color: String,
        gap: Int?,
        style: Component.TimeRow.LineStyle,
        width: Int?
    ) : this(
        Expressible.Value(style),
        Expressible.Value(color),
        Expressible.Value(gap),
        Expressible.Value(width)
    )

    override val style: Component.TimeRow.LineStyle by asEvaluatedNonNullable(_style)

    override val color: String by asEvaluatedNonNullable(_color)

    override val gap: Int? by asEvaluatedNullable(_gap)

    override val width: Int? by asEvaluatedNullable(_width)

    /** Resolves every expression with [evaluator]; plain values are kept as they are. */
    internal fun _evaluate(evaluator: Evaluator): Component.TimeRow.Line {
        // Each expression is evaluated against its declared type via typeTokenOf, which keeps
        // generic and nullable type details such as Int? for the evaluator; plain values are
        // reused unchanged.
        val style: Expressible<Component.TimeRow.LineStyle> = when (val expressible = _style) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, typeTokenOf<Component.TimeRow.LineStyle>())
            )
        }
        val color: Expressible<String> = when (val expressible = _color) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, typeTokenOf<String>())
            )
        }
        val gap: Expressible<Int?> = when (val expressible = _gap) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, typeTokenOf<Int?>())
            )
            // An absent gap becomes Value(null), so the new line always holds a non-null
            // Expressible for both gap and width.
            null -> Expressible.Value(null)
        }
        val width: Expressible<Int?> = when (val expressible = _width) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, typeTokenOf<Int?>())
            )
            null -> Expressible.Value(null)
        }
        // Builds a new instance, leaving the receiver's expressions intact so it can be evaluated
        // again with another evaluator.
        return ExpressibleComponentTimeRowLine(style, color, gap, width)
    }
}

/** Captures the full generic type of [T] for the evaluator. */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
