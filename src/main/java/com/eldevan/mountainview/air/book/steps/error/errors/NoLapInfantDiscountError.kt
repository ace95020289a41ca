/*
 * Describes the booking-step error for a lap-infant discount that cannot be applied. It shows a
 * fixed dialog whose close button leads to passenger editing, and it adds no error-specific
 * tracking properties.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class NoLapInfantDiscountError(serverErrorCode: String, cause: Throwable) : BookingStepError(serverErrorCode, cause) {

    override val errorSpecificTrackable: DefaultTrackable = trackable { this }
    /**
     * Only a positive action is set and negativeAction is null, so the dialog shows a single
     * button, which carries the EditPax action type built with null.
     */
    override val errorHandler = DialogState(
        title = TextResource.Id(R.string.no_lap_infant_title),
        message = TextResource.Id(R.string.no_lap_infant_message),
        positiveAction = DialogState.Action.DismissingAction(
            TextResource.Id(com.eldevan.remote_ui.R.string.close_dialog),
            DialogState.Action.DismissingAction.Type.EditPax(null)
        ),
        negativeAction = null
    )

}
