/*
 * Evaluates an ExerciseSessionResponse action with the given Evaluator by dispatching on its
 * concrete subtype.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

fun Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse._evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse {
    val original = this
    // InexactMatch and Success variants delegate to their own _evaluate; any other subtype is
    // returned as-is, unevaluated.
    return when (original) {
        is ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch -> original._evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess -> original._evaluate(evaluator)
        else -> original
    }
}
