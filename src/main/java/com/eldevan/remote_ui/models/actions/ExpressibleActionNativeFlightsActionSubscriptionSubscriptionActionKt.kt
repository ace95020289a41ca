/*
 * Dispatches evaluation of a subscription action to its concrete expressible class.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Action.Native.FlightsAction.Subscription.SubscriptionAction._evaluate(
    evaluator: Evaluator
): Action.Native.FlightsAction.Subscription.SubscriptionAction {
    val currentAction = this
    // Only the web purchase class is re-evaluated; any other action is returned unchanged, as the
    // same instance.
    return when (currentAction) {
        is ExpressibleActionNativeFlightsActionSubscriptionSubscriptionActionWebPurchase -> currentAction._evaluate(evaluator)
        else -> currentAction
    }
}
