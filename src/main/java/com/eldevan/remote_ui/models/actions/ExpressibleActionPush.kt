package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

/**
 * The identifier names the screen to show; it may be a literal or an expression.
 */
internal data class ExpressibleActionPush(internal val _identifier: Expressible<String>) : Action.Push() {

    constructor(identifier: String) : this(_identifier = Expressible.Value(identifier))

    override val identifier: String by _identifier.asEvaluatedNonNullable()

    /**
     * Returns a copy whose identifier is always a Value; this instance is left unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Push = ExpressibleActionPush(
        _identifier = when (val i = _identifier) {
            is Expressible.Value -> i
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(i.expression, String::class.java))
        }
    )
}
