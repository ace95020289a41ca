/*
 * Keeps the state as it is and adds an effect that opens employee feedback, carrying the captured
 * JSON and a trackable built from the code.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.google.gson.JsonObject
import com.eldevan.tracking.event.trackable

class OpenEmployeeFeedback(
    val delegate: HomesListDetailsViewModelDelegate,
    val json: JsonObject,
    val code: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val currentState = value as HomesListDetailsViewModelDelegate.InnerState
        return delegate.withEffects(
            currentState,
            HomesListDetailsViews.Effect.OpenEmployeeFeedbackClicked(json, trackable(EmployeeFeedbackTrackable(code)))
        )
    }
}
