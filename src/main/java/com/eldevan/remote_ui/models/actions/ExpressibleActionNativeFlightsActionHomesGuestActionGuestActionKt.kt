/*
 * Evaluates any GuestAction: a HomesSelect wrapper resolves its expressions, and every other
 * GuestAction is returned unchanged.
 */
@file:JvmName("ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionKt")

package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

fun Action.Native.FlightsAction.HomesGuestAction.GuestAction._evaluate(evaluator: Evaluator): Action.Native.FlightsAction.HomesGuestAction.GuestAction = when (this) {
    is ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect -> _evaluate(evaluator)
    else -> this
}
