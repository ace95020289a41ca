/*
 * Builds the dialog shown when a redress number is malformed, pointing the user back to passenger
 * editing.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.ground.api.R
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class MalformedRedressNumberError(
    serverErrorCode: String,
    cause: Throwable
) : BookingStepError(serverErrorCode, cause) {

    /**
     * Records only the error type; no data from the cause goes into tracking.
     */
    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "MalformedRedressNumber")
    }

    /**
     * The title is the generic default and only the message is specific. The single close button
     * carries the EditPax type, so closing leads to passenger editing, and there is no second
     * button.
     */
    override val errorHandler: BookingStepError.ErrorHandler.DialogState =
        BookingStepError.ErrorHandler.DialogState(
            title = TextResource.Id(R.string.default_error_alert_title),
            message = TextResource.Id(com.eldevan.mountainview.play.R.string.malformed_redress_number),
            actionButton = DialogState.Action.DismissingAction(
                text = TextResource.Id(com.eldevan.remote_ui.R.string.close_dialog),
                actionType = DialogState.Action.DismissingAction.Type.EditPax()
            ),
            secondaryActionButton = null
        )
}
