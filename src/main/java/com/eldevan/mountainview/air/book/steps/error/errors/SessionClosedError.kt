/*
 * Defines the error for a closed booking session. It is shown as a dialog whose only button is
 * labelled with the search-again string, and it is tagged in tracking as type SessionClosed.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class SessionClosedError(serverErrorCode: String, cause: Throwable) : BookingStepError(serverErrorCode, cause) {

    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "SessionClosed")
    }
    /**
     * The single action uses FlightList(true, null) with the search-again label, and
     * negativeAction is null, so the dialog offers no second button.
     */
    override val errorHandler = DialogState(
        title = TextResource.Id(R.string.session_closed_title),
        message = TextResource.Id(R.string.session_closed_message),
        positiveAction = DialogState.Action.DismissingAction(
            TextResource.Id(R.string.btn_search_again),
            DialogState.Action.DismissingAction.Type.FlightList(true, null)
        ),
        negativeAction = null
    )

}
