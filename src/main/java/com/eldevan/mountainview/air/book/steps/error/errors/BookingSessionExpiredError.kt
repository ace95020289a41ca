package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorAbstractFactory
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

/**
 * The booking session is no longer authorized, which the app shows as an expired booking time.
 * Its buttons are the default ones: back to the flight list, or acknowledge when a price is
 * frozen, and help.
 */
class BookingSessionExpiredError(
    val params: BookingStepErrorAbstractFactory.Params,
    serverErrorCode: String,
    cause: Throwable
) : BookingStepError(serverErrorCode, cause) {

    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "SessionExpired")
    }

    override val errorHandler: ErrorHandler.DialogState =
        with(getDefaultActions(params)) {
            ErrorHandler.DialogState(
                title = TextResource.Id(R.string.time_expired_booking_title),
                message = TextResource.Id(R.string.time_expired_booking_text),
                positiveAction = first,
                negativeAction = second,
                cancelAction = third
            )
        }
}
