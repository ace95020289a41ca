/*
 * Wraps the index variant of a scroll target, whose index may be a literal or an expression.
 * _evaluate returns a copy in which an expression is replaced by the Int the Evaluator produces,
 * while a literal is kept as it is.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

public data class ExpressibleActionScrollToTargetIndex(internal val _index: Expressible<Int>) : Action.ScrollTo.Target.Index() {

    override val index: Int by _index.asEvaluatedNonNullable()

    /**
     * For example, index 3 is stored as Expressible.Value(3), and _evaluate keeps it unchanged.
     */
    constructor(index: Int) : this(_index = Expressible.Value(index))

    internal fun _evaluate(evaluator: Evaluator): Action.ScrollTo.Target.Index = copy(
        _index = when (val _index = _index) {
            is Expressible.Value -> _index
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_index.expression, typeTokenOf<Int>()))
        }
    )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T : Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
