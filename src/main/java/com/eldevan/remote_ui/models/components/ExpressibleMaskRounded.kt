/*
 * Holds a rounded mask whose radius is either a fixed Int or an expression. _evaluate resolves the
 * radius with an Evaluator into a new instance that holds only a literal Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

internal data class ExpressibleMaskRounded(
    internal val _radius: Expressible<Int>
) : Mask.Rounded() {

    constructor(radius: Int) : this(Expressible.Value(radius))

    override val radius: Int by asEvaluatedNonNullable(_radius)

    /**
     * The radius is non-null, so there is no null branch here; the evaluator is asked for an Int
     * through a type token built from the reified type.
     */
    override fun _evaluate(evaluator: Evaluator): Mask.Rounded {
        return ExpressibleMaskRounded(
            when (val expr = _radius) {
                is Expressible.Value -> expr
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<Int>()))
            }
        )
    }
}

// Captures the full generic type of T for the evaluator
private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
