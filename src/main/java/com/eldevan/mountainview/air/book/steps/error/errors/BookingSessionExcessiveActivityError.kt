package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.ground.api.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

/**
 * The server refused the booking session for too much activity. The only button acknowledges the
 * alert, so the user stays where they are and can try again later.
 */
class BookingSessionExcessiveActivityError(serverErrorCode: String, cause: Throwable) : BookingStepError(serverErrorCode, cause) {

    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "ExcessiveActivity")
    }

    override val errorHandler = ErrorHandler.DialogState(
        title = TextResource.Id(R.string.default_error_alert_title),
        message = TextResource.Id(com.eldevan.remote_ui.R.string.default_error_alert_body),
        positiveAction = ErrorHandler.DialogState.Action.DismissingAction(
            TextResource.Id(com.eldevan.mountainview.play.R.string.got_it),
            ErrorHandler.DialogState.Action.DismissingAction.Type.Acknowledge(null)
        ),
        negativeAction = null
    )
}
