/*
 * Models a lodging action whose single field may be a literal or an expression, read through a
 * non-null evaluating delegate. `_evaluate` resolves an expression with the `Evaluator`. For a
 * literal, it calls the nested action's own `_evaluate`, so evaluation recurses down the action
 * tree. It then returns a fresh instance holding a `Value`.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

data class ExpressibleActionNativeFlightsActionLodging internal constructor(
    internal val _action: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction>
) : Action.Native.FlightsAction.Lodging() {

    constructor(
        action: Action.Native.FlightsAction.Lodging.LodgingAction
    ) : this(_action = Expressible.Value(action))

    override val action: Action.Native.FlightsAction.Lodging.LodgingAction by _action.asEvaluatedNonNullable<Action.Native.FlightsAction.Lodging.LodgingAction>()
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging {
        // An evaluated expression result is wrapped without a further `_evaluate` pass. Only a
        // literal nested action gets evaluated recursively.
        val __action: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction> = when (val e = _action) {
            is Expressible.Expression<Action.Native.FlightsAction.Lodging.LodgingAction> -> Expressible.Value(evaluator.evaluate(expression = e.expression, type = object : TypeToken<Action.Native.FlightsAction.Lodging.LodgingAction>() {}.type))
            is Expressible.Value<Action.Native.FlightsAction.Lodging.LodgingAction> -> Expressible.Value(e.value._evaluate(evaluator = evaluator))
        }
        return ExpressibleActionNativeFlightsActionLodging(
            _action = __action,
        )
    }
}
