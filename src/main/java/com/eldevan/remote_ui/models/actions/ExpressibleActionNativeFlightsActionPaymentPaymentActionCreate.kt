package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Adds a payment method; cardAdded runs once the card is stored.
 */
data class ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate(
    internal val _cardAdded: Expressible<List<Deferred<Action>>>
) : Action.Native.FlightsAction.Payment.PaymentAction.Create() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(cardAdded: List<Deferred<Action>>) : this(
        Expressible.Value(cardAdded)
    )

    @get:JvmName("evaluatedCardAdded") private val cardAdded: List<Deferred<Action>> by _cardAdded.asEvaluatedNonNullable()

    override fun getCardAdded(): List<Deferred<Action>> = cardAdded

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Payment.PaymentAction.Create {
        val _cardAdded: Expressible<List<Deferred<Action>>> = when (val exp = this._cardAdded) {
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
        return ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate(_cardAdded)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
