/*
 * Models one animation part made of a mode and an optional range, each of which is either a
 * literal or an expression. The public constructor wraps literals as values, and the properties
 * read them through evaluated delegates, with the range nullable. _evaluate returns a new instance
 * that holds only Value wrappers. It evaluates expressions against type tokens of the expected
 * types, and it also evaluates the contents of a literal range.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleAnimationPart internal constructor(
      internal val _mode: Expressible<Animation.Mode>,
      internal val _range: Expressible<Animation.Range?>?
) : Animation.Part() {
    constructor(
        mode: Animation.Mode,
        range: Animation.Range?
    ) : this(
        Expressible.Value(mode),
        Expressible.Value(range)
    )
    override val mode: Animation.Mode by _mode.asEvaluatedNonNullable()
    override val range: Animation.Range? by _range.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Animation.Part {
        val evaluatedMode = when (val e = _mode) {
            is Expressible.Value -> e
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(e.expression, typeTokenOf<Animation.Mode>())
            )
        }
        // Unlike mode, a literal range is not reused as it is: its range is evaluated in turn, and
        // a null range stays null.
        val evaluatedRange: Expressible<Animation.Range?>? = when (val e = _range) {
            is Expressible.Value -> Expressible.Value(
                e.value?._evaluate(evaluator)
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(e.expression, typeTokenOf<Animation.Range?>())
            )
            // A missing wrapper becomes Value(null), so the result is never a null wrapper.
            null -> Expressible.Value(null)
        }
        return ExpressibleAnimationPart(
            _mode = evaluatedMode,
                    _range = evaluatedRange
        )
    }
}

// Reflective type of T, used to evaluate expressions into the expected type
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
