/*
 * Hands evaluation of a FlightsAction to the concrete expressible class that holds it. Each listed
 * class is smart-cast and its _evaluate returns a FlightsAction with resolved fields; any other
 * subtype comes back unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Where the matched class declares its own _evaluate, as the Dranebex class does, that member
 * takes precedence over this extension of the same name, so the call does not loop back here.
 */
fun Action.Native.FlightsAction._evaluate(evaluator: Evaluator): Action.Native.FlightsAction {
    // The else branch returns the receiver itself, so a subtype left out of this list skips
    // evaluation without any error and needs its own branch here.
    return when(this) {
        is ExpressibleActionNativeFlightsActionJsonViewer -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionAuthentication -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionFunnel -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionGround -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionHomesDatesAction -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionHomesGuestAction -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionInstagramStory -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionDranebex -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionLodging -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionPassenger -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionPayment -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionPermission -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionPlayIntegrity -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionPublishValue -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionReadFromClipboard -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionRecaptcha -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionScreenshot -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionShare -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionSubscription -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionToast -> _evaluate(evaluator)
        else -> this
    }
}
