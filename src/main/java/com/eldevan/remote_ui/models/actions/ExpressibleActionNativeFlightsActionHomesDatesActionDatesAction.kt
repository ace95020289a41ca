/*
 * Routes DatesAction evaluation: only the expressible HomesDatesSelect is resolved through its own
 * _evaluate, and any other instance comes back unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Action.Native.FlightsAction.HomesDatesAction.DatesAction._evaluate(evaluator: Evaluator):
    Action.Native.FlightsAction.HomesDatesAction.DatesAction = when (this) {
  is ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect -> _evaluate(evaluator)
  else -> this
}
