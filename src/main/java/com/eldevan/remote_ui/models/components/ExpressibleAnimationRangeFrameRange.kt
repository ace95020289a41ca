/*
 * Models a frame range whose start and end are optional floats, each either a literal or an
 * expression. The public constructor wraps literals, and the properties read them through nullable
 * evaluated delegates. _evaluate returns a new instance in which each expression is evaluated as
 * Float? and each absent wrapper becomes Value(null).
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleAnimationRangeFrameRange internal constructor(
      internal val _from: Expressible<Float?>?,
      internal val _to: Expressible<Float?>?
) : Animation.Range.FrameRange() {
    constructor(
        from: Float?,
        to: Float?
    ) : this(
        Expressible.Value(from),
        Expressible.Value(to)
    )
    override val from: Float? by _from.asEvaluatedNullable()
    override val to: Float? by _to.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Animation.Range.FrameRange {
        // A Value wrapper is reused as it is, even one holding null.
        val evaluatedFrom: Expressible<Float?>? = when (val e = _from) {
            is Expressible.Value -> e
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(e.expression, typeTokenOf<Float?>())
            )
            null -> Expressible.Value(null)
        }
        val evaluatedTo: Expressible<Float?>? = when (val e = _to) {
            is Expressible.Value -> e
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(e.expression, typeTokenOf<Float?>())
            )
            null -> Expressible.Value(null)
        }
        // Both fields are non-null Value wrappers, though their values may be null, and the
        // receiver is left unchanged.
        return ExpressibleAnimationRangeFrameRange(
            _from = evaluatedFrom,
                    _to = evaluatedTo
        )
    }
}

// Reflective type of T, used to evaluate expressions into the expected type
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
