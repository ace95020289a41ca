package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Shows the saved payment methods; paymentsModified runs after the list changes.
 */
data class ExpressibleActionNativeFlightsActionPaymentPaymentActionView(
    internal val _paymentsModified: Expressible<List<Deferred<Action>>>
) : Action.Native.FlightsAction.Payment.PaymentAction.View() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(paymentsModified: List<Deferred<Action>>) : this(
        Expressible.Value(paymentsModified)
    )

    @get:JvmName("evaluatedPaymentsModified") private val paymentsModified: List<Deferred<Action>> by _paymentsModified.asEvaluatedNonNullable()

    override fun getPaymentsModified(): List<Deferred<Action>> = paymentsModified

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Payment.PaymentAction.View {
        val _paymentsModified: Expressible<List<Deferred<Action>>> = when (val exp = this._paymentsModified) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        return ExpressibleActionNativeFlightsActionPaymentPaymentActionView(_paymentsModified)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
