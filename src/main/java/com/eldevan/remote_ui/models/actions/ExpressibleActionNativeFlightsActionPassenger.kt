/*
 * Wraps a passenger's nested action so it can be either a literal or an expression to resolve
 * later. The overriding property reads it through a non-null evaluation delegate, and _evaluate
 * returns a copy whose action is always a concrete Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionPassenger internal constructor(
    internal val _action: Expressible<Action.Native.FlightsAction.Passenger.PassengerAction>
) : Action.Native.FlightsAction.Passenger() {
    override val action: Action.Native.FlightsAction.Passenger.PassengerAction by asEvaluatedNonNullable(_action)

    /**
     * Convenience constructor for a literal action that needs no evaluator.
     */
    constructor(action: Action.Native.FlightsAction.Passenger.PassengerAction) : this(_action = Expressible.Value(action))

    /**
     * A literal action is still evaluated recursively through the PassengerAction extension, so
     * expressions nested inside it get resolved too. For an expression, the raw class Type is
     * enough because PassengerAction takes no type parameters.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Passenger =
        ExpressibleActionNativeFlightsActionPassenger(
            _action = when (val action = _action) {
                is Expressible.Value -> Expressible.Value(action.value._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(action.expression, TypeToken.get(Action.Native.FlightsAction.Passenger.PassengerAction::class.java).type))
            }
        )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
