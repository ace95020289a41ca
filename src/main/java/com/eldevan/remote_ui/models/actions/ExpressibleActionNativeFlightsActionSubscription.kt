/*
 * Holds a subscription action whose single field may be either a literal or an unevaluated
 * expression, and resolves it on demand. The public action property reads through a delegate over
 * _action, while _evaluate builds a new instance whose field is always an Expressible.Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleActionNativeFlightsActionSubscription(
    internal val _action: Expressible<Action.Native.FlightsAction.Subscription.SubscriptionAction>
) : Action.Native.FlightsAction.Subscription() {

    /**
     * Read through asEvaluatedNonNullable over _action rather than stored as a separate field.
     */
    override val action: Action.Native.FlightsAction.Subscription.SubscriptionAction by asEvaluatedNonNullable(_action)

    constructor(
        action: Action.Native.FlightsAction.Subscription.SubscriptionAction
    ) : this(
        _action = Expressible.Value(action)
    )

    /**
     * An expression is evaluated once here, while a literal action is recursed into so that its
     * own nested expressions resolve too.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Subscription =
        ExpressibleActionNativeFlightsActionSubscription(
            _action = when (val _currentAction = _action) {
                is Expressible.Value -> Expressible.Value(
                    (_currentAction.value as Action.Native.FlightsAction.Subscription.SubscriptionAction)._evaluate(evaluator)
                )
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expression = _currentAction.expression,
                        type = typeTokenOf<Action.Native.FlightsAction.Subscription.SubscriptionAction>()
                    )
                )
            }
        )

}

/**
 * Private top-level functions are file-scoped, so each file keeps its own copy.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
