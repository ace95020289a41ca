/*
 * Wraps a price-freeze purchase action whose single payload is either a literal or an expression.
 * The public constructor takes a literal. _evaluate builds a fresh copy with the payload resolved:
 * it recurses into a literal payload's own _evaluate, or hands an expression to the evaluator.
 * _fillVariables forwards to the payload.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

/**
 * _expressible holds either a literal PriceFreezeAction or an unevaluated expression, and the
 * public property reads through it.
 */
internal data class ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze internal constructor(
        internal val _expressible: Expressible<Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction?>
    ): Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze() {

	public constructor(expressible: Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction): this(Expressible.Value(expressible)) {

	}

	override val expressible: Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction? by _expressible.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze = ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreeze(
        _expressible = when (val expressible = this._expressible) {
            is Expressible.Value -> Expressible.Value((expressible.value as ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.get(Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction::class.java).type))
        }
    )

    /**
     * The payload property must be non-null and of the concrete class, or the cast throws before
     * anything is forwarded.
     */
    internal fun _fillVariables(evaluator: Evaluator) {
        (expressible as ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction)._fillVariables(evaluator)
    }
}
