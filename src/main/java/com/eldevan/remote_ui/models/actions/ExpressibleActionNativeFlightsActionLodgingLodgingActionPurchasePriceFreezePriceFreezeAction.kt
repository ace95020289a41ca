/*
 * Holds the four fields of a price-freeze action: two strings and two lists of deferred follow-up
 * actions, each stored as a literal or an expression. The public properties read through the
 * wrapped fields. _evaluate builds a new instance in which each expression has been resolved by
 * the evaluator, while literals are carried over unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

internal data class ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction internal constructor(
        internal val _opaqueRequest: Expressible<String?>,
        internal val _paymentID: Expressible<String?>,
        internal val _confirmAction: Expressible<List<Deferred<Action?>?>?>,
        internal val _failureAction: Expressible<List<Deferred<Action?>?>?>
    ): Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction() {

	/**
	 * The argument order differs from the primary constructor: confirmAction and failureAction
	 * come first here, yet they fill the third and fourth wrapped fields.
	 */
	public constructor(confirmAction: List<Deferred<Action?>?>, failureAction: List<Deferred<Action?>?>, opaqueRequest: String, paymentID: String): this(Expressible.Value(opaqueRequest), Expressible.Value(paymentID), Expressible.Value(confirmAction), Expressible.Value(failureAction)) {

	}

	override val opaqueRequest: String? by _opaqueRequest.asEvaluatedNonNullable()

	override val paymentID: String? by _paymentID.asEvaluatedNonNullable()

	override val confirmAction: List<Deferred<Action?>?>? by _confirmAction.asEvaluatedNonNullable()

	override val failureAction: List<Deferred<Action?>?>? by _failureAction.asEvaluatedNonNullable()

    /**
     * Unlike the parent wrapper, this method reuses literal fields as they are instead of
     * evaluating them further, so deferred actions inside literal lists stay unresolved here.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.PurchasePriceFreeze.PriceFreezeAction = ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezePriceFreezeAction(
        _opaqueRequest = when (val expressible = this._opaqueRequest) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, object : TypeToken<String?>(){}.type))
        },
        _paymentID = when (val expressible = this._paymentID) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, object : TypeToken<String?>(){}.type))
        },
        _confirmAction = when (val expressible = this._confirmAction) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.getParameterized(List::class.java,TypeToken.getParameterized(Deferred::class.javaObjectType,Action::class.javaObjectType).type).type))
        },
        _failureAction = when (val expressible = this._failureAction) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.getParameterized(List::class.java,TypeToken.getParameterized(Deferred::class.javaObjectType,Action::class.javaObjectType).type).type))
        }
    )

    internal fun _fillVariables(evaluator: Evaluator) {
    }
}
