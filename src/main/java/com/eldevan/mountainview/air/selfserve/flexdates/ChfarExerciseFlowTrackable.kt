/*
 * Marks a tracking wrapper with chfar_exercise_flow set to true and returns the put result.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal object ChfarExerciseFlowTrackable : (ContextualMixpanelWrapper) -> Any? {
    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? = wrapper.put("chfar_exercise_flow", true)
}
