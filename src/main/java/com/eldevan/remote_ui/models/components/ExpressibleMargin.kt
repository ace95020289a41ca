/*
 * Holds a margin whose four sides may each be a fixed value or an expression, and resolves them
 * against an Evaluator. The public side properties are delegated to the stored expressibles.
 * _evaluate builds a new instance in which every side is a plain Value, so the result carries no
 * unevaluated expressions.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

internal data class ExpressibleMargin(
    internal val _leading: Expressible<Int?>?,
    internal val _trailing: Expressible<Int?>?,
    internal val _top: Expressible<Int?>?,
    internal val _bottom: Expressible<Int?>?
) : Margin() {

    /**
     * Takes the sides in bottom, leading, top, trailing order, unlike the primary constructor's
     * leading, trailing, top, bottom order, so positional callers must follow this order; each
     * side is wrapped as a literal Value.
     */
    constructor(
        bottom: Int?,
        leading: Int?,
        top: Int?,
        trailing: Int?
    ) : this(
        Expressible.Value(leading),
        Expressible.Value(trailing),
        Expressible.Value(top),
        Expressible.Value(bottom)
    )

    /**
     * Each side is read through asEvaluatedNullable on its matching expressible, so any side may
     * be null.
     */
    override val leading: Int? by asEvaluatedNullable(_leading)
    override val trailing: Int? by asEvaluatedNullable(_trailing)
    override val top: Int? by asEvaluatedNullable(_top)
    override val bottom: Int? by asEvaluatedNullable(_bottom)

    /**
     * Resolves each side on its own: a Value is reused as is, and an Expression goes through
     * evaluator.evaluate with an Int? type token. The result is a new ExpressibleMargin, and the
     * receiver is not changed.
     */
    fun _evaluate(evaluator: Evaluator): Margin {
        return ExpressibleMargin(
            when (val expr = _leading) {
                is Expressible.Value -> expr
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<Int?>()))
                // An absent side becomes Value(null), so the evaluated margin holds no null
                // expressible.
                null -> Expressible.Value(null)
            },
            when (val expr = _trailing) {
                is Expressible.Value -> expr
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<Int?>()))
                null -> Expressible.Value(null)
            },
            when (val expr = _top) {
                is Expressible.Value -> expr
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<Int?>()))
                null -> Expressible.Value(null)
            },
            when (val expr = _bottom) {
                is Expressible.Value -> expr
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<Int?>()))
                null -> Expressible.Value(null)
            },
        )
    }
}

// Captures the full generic type of T for the evaluator
private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
