/*
 * Models a delayed perform action: a follow-up action list and a delay, each a literal or an
 * expression. _evaluate builds the replacement instance directly with named arguments. It resolves
 * each Expression through the Evaluator and keeps each Value, so the result holds only Values.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

/**
 * Both fields hold either a literal or an expression. _evaluate returns a copy whose fields are
 * both Expressible.Value.
 */
internal data class ExpressibleActionPerform(
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _afterDelay: Expressible<Double>
) : Action.Perform() {

    constructor(action: List<Deferred<Action>>, afterDelay: Double) : this(
        _action = Expressible.Value(action),
        _afterDelay = Expressible.Value(afterDelay)
    )

    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val afterDelay: Double by _afterDelay.asEvaluatedNonNullable()

    /**
     * The delay is requested as Double::class.javaObjectType, which is the boxed java.lang.Double
     * rather than the primitive double class. Neither field can be absent, so there is no null
     * branch.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Perform = ExpressibleActionPerform(
        _action = when (val a = _action) {
            is Expressible.Value -> a
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    a.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        },
        _afterDelay = when (val d = _afterDelay) {
            is Expressible.Value -> d
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(d.expression, Double::class.javaObjectType)
            )
        }
    )
}
