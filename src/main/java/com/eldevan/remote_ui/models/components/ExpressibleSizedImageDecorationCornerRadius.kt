/*
 * Holds a corner radius that may be a literal Int or an expression, exposed through an evaluation
 * delegate. _evaluate returns a copy whose radius is always a literal: an existing Value is reused
 * as is, and an Expression is resolved through the Evaluator.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleSizedImageDecorationCornerRadius(
    internal val _cornerRadius: Expressible<Int>
) : SizedImage.Decoration.CornerRadius() {

    constructor(cornerRadius: Int) : this(Expressible.Value(cornerRadius))

    override val cornerRadius by _cornerRadius.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): SizedImage.Decoration.CornerRadius =
        ExpressibleSizedImageDecorationCornerRadius(
            when (_cornerRadius) {
                is Expressible.Value -> _cornerRadius
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_cornerRadius.expression, typeTokenOf<Int>()))
            }
        )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
