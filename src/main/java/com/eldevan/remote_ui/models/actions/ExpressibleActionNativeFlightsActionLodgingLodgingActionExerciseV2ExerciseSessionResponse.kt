/*
 * Evaluates an exercise-session response action with an Evaluator by handing expressible subtypes
 * to their own _evaluate and returning any other value unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

public fun Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse._evaluate(
    evaluator: Evaluator,
): Action.Native.FlightsAction.Lodging.LodgingAction.ExerciseV2.ExerciseSessionResponse {
    // Checked before the when, so an InexactMatch value never reaches the Success branch.
    if (this is ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseInexactMatch) {
        return this._evaluate(evaluator)
    }
    return when (this) {
          is ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess 
            -> this._evaluate(evaluator)
        else -> this
    }
}
