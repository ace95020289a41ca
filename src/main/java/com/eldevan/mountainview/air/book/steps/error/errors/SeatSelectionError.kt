/*
 * Defines the error raised when the seat map fails during booking. Its one-button dialog offers to
 * continue the booking through the SkipSeatSelection action instead of retrying.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class SeatSelectionError(serverErrorCode: String, cause: Throwable) : BookingStepError(serverErrorCode, cause) {

    override val errorSpecificTrackable: DefaultTrackable = trackable { this }
    /**
     * SkipSeatSelection receives null and negativeAction is null, so the dialog's single button
     * always triggers the skip action type.
     */
    override val errorHandler = DialogState(
        title = TextResource.Id(R.string.seat_map_error_title),
        message = TextResource.Id(R.string.seat_map_error_message),
        positiveAction = DialogState.Action.DismissingAction(
            TextResource.Id(R.string.btn_seats_continue_booking),
            DialogState.Action.DismissingAction.Type.SkipSeatSelection(null)
        ),
        negativeAction = null
    )

}
