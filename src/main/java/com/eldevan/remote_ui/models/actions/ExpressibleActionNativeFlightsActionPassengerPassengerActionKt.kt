/*
 * Routes a passenger action to the member _evaluate of its HomesSelect or Select expressible
 * implementation; other implementations are returned unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

fun Action.Native.FlightsAction.Passenger.PassengerAction._evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Passenger.PassengerAction =
    when (this) {
        is ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionPassengerPassengerActionSelect -> _evaluate(evaluator)
        else -> this
    }
