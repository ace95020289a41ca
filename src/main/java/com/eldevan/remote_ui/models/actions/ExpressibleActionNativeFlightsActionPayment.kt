/*
 * Wraps the single payment sub-action of a Payment action. Unlike the field-only copies, _evaluate
 * also descends into a Value. When that Value holds one of the three listed Expressible payment
 * actions, that action's own _evaluate runs, so its nested Expressions are resolved too. Any other
 * action is kept unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionPayment(
    internal val _action: Expressible<Action.Native.FlightsAction.Payment.PaymentAction>
) : Action.Native.FlightsAction.Payment() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(action: Action.Native.FlightsAction.Payment.PaymentAction) : this(
        Expressible.Value(action)
    )

    override val action: Action.Native.FlightsAction.Payment.PaymentAction by _action.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. A Value field's action is evaluated in turn; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Payment {
        // Example: a Value holding Create whose cardAdded is an Expression becomes a Value holding
        // a new Create whose cardAdded is a Value. A result from an Expression is not sent through
        // those nested branches.
        val _action: Expressible<Action.Native.FlightsAction.Payment.PaymentAction> = when (val exp = this._action) {
            is Expressible.Value -> Expressible.Value(
                when (val action = exp.value) {
                    is ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect -> action._evaluate(evaluator)
                    is ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate -> action._evaluate(evaluator)
                    is ExpressibleActionNativeFlightsActionPaymentPaymentActionView -> action._evaluate(evaluator)
                    else -> action
                }
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Action.Native.FlightsAction.Payment.PaymentAction>()
                )
            )
        }
        // The outer object is new on every call, even when no field held an Expression.
        return ExpressibleActionNativeFlightsActionPayment(_action)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
