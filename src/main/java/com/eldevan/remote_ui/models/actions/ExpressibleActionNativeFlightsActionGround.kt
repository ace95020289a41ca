/*
 * Wraps a ground flights action whose single GroundAction field is either a literal or an
 * expression, and _evaluate returns a copy in which that field is a literal.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

internal data class ExpressibleActionNativeFlightsActionGround(
    internal val _action: Expressible<Action.Native.FlightsAction.Ground.GroundAction>,
) : Action.Native.FlightsAction.Ground() {

    constructor(
        action: Action.Native.FlightsAction.Ground.GroundAction,
    ) : this(
        _action = Expressible.Value(action),
    )

    override val action by asEvaluatedNonNullable(_action)

    /**
     * A literal GroundAction is rebuilt through its own _evaluate, so expressions nested inside it
     * are resolved as well.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Ground =
        ExpressibleActionNativeFlightsActionGround(
            _action = when (val exp = _action) {
                is Expressible.Value -> Expressible.Value(exp.value._evaluate(evaluator))
                is Expressible.Expression -> run {
                    // A plain Class is enough here because GroundAction has no type parameters.
                    val type = Action.Native.FlightsAction.Ground.GroundAction::class.java
                    Expressible.Value(evaluator.evaluate(exp.expression, type))
                }
            },
        )
}
