/*
 * Dispatches a lodging action to the member _evaluate of its two expressible implementations; any
 * other subtype comes back unchanged and unevaluated.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

fun Action.Native.FlightsAction.Lodging.LodgingAction._evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction =
    when (this) {
        is ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2 -> _evaluate(evaluator)
        else -> this
    }
