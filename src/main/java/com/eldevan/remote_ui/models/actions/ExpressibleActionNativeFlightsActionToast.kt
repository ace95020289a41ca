/*
 * Holds a toast action that may be a literal or an expression, and resolves it into a new instance
 * through _evaluate. The action property reads through a delegate over _action.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleActionNativeFlightsActionToast(
    internal val _action: Expressible<Action.Native.FlightsAction.Toast.ToastAction>
) : Action.Native.FlightsAction.Toast() {

    override val action: Action.Native.FlightsAction.Toast.ToastAction by asEvaluatedNonNullable(_action)

    constructor(
        action: Action.Native.FlightsAction.Toast.ToastAction
    ) : this(
        _action = Expressible.Value(action)
    )

    /**
     * A literal must be an ExpressibleActionNativeFlightsActionToastToastAction, as the cast
     * requires, so that its own _evaluate can resolve nested fields. An expression is evaluated
     * once into a ToastAction and is not recursed into.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Toast =
        ExpressibleActionNativeFlightsActionToast(
            _action = when(val _currentAction = _action) {
                is Expressible.Value -> Expressible.Value(
                    (_currentAction.value as ExpressibleActionNativeFlightsActionToastToastAction)._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expression = _currentAction.expression,
                        type = typeTokenOf<Action.Native.FlightsAction.Toast.ToastAction>()
                    )
                )
            }
        )

}

/**
 * File-private helper that captures T's generic Type for the evaluator.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
