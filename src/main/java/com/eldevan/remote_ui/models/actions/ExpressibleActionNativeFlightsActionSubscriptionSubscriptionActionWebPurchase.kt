/*
 * Models a web purchase subscription action whose link, success actions and cancel actions are
 * each either a literal or an expression. The public properties read through delegates over the
 * underscore fields, and _evaluate produces a copy with every field resolved to an
 * Expressible.Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

/**
 * Each field stays an expression until _evaluate replaces it, and values that are already literal
 * pass through untouched.
 */
internal data class ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase(
    internal val _webPurchaseLink: Expressible<String>,
    internal val _successAction: Expressible<List<Deferred<Action>>>,
    internal val _cancelAction: Expressible<List<Deferred<Action>>>
) : Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase() {

    override val webPurchaseLink: String by asEvaluatedNonNullable(_webPurchaseLink)
    override val successAction: List<Deferred<Action>> by asEvaluatedNonNullable(_successAction)
    override val cancelAction: List<Deferred<Action>> by asEvaluatedNonNullable(_cancelAction)

    /**
     * Wraps plain values as literals. The parameters come in a different order from the primary
     * constructor, but the named arguments map each one correctly.
     */
    constructor(
        cancelAction: List<Deferred<Action>>,
        successAction: List<Deferred<Action>>,
        webPurchaseLink: String
    ) : this(
        _webPurchaseLink = Expressible.Value(webPurchaseLink),
        _successAction = Expressible.Value(successAction),
        _cancelAction = Expressible.Value(cancelAction)
    )

    /**
     * The fields are resolved independently. For example, an expression link with literal lists
     * yields a copy holding the evaluated string and the very same list Value objects. Literal
     * lists are not searched for nested expressions.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Subscription.SubscriptionAction.WebPurchase =
        ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase(
            _webPurchaseLink = when (val _currentWebPurchaseLink = _webPurchaseLink) {
                is Expressible.Value -> _currentWebPurchaseLink
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expression = _currentWebPurchaseLink.expression,
                        type = typeTokenOf<String>()
                    )
                )
            },
            _successAction = when (val _currentSuccessAction = _successAction) {
                is Expressible.Value -> _currentSuccessAction
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expression = _currentSuccessAction.expression,
                        type = typeTokenOf<List<Deferred<Action>>>()
                    )
                )
            },
            _cancelAction = when (val _currentCancelAction = _cancelAction) {
                is Expressible.Value -> _currentCancelAction
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expression = _currentCancelAction.expression,
                        type = typeTokenOf<List<Deferred<Action>>>()
                    )
                )
            }
        )

}

/**
 * The reified T lets the anonymous subclass record List<Deferred<Action>> in full, which plain
 * class literals lose to erasure.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
