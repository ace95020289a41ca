/*
 * Sends the evaluation of any ground action to the _evaluate of its expressible implementation.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Four expressible subclasses are matched by their concrete type. Any other GroundAction is
 * returned as the same instance, unevaluated.
 */
internal fun Action.Native.FlightsAction.Ground.GroundAction._evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Ground.GroundAction = when(this) {
    is ExpressibleActionNativeFlightsActionGroundGroundActionAutocompleteSelection -> this._evaluate(evaluator)
    is ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearch -> this._evaluate(evaluator)
    is ExpressibleActionNativeFlightsActionGroundGroundActionCondensedSearchDateSelection -> this._evaluate(evaluator)
    is ExpressibleActionNativeFlightsActionGroundGroundActionSelectTimeAndAge -> this._evaluate(evaluator)
    else -> this
}
