/*
 * Builds the card-declined booking error. Its dialog text comes from the server when the cause
 * carries it and from bundled strings otherwise. The dialog is assembled once in init, after the
 * cause has been inspected, and tracking tags the error with type CardDeclined.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class PaymentDeclinedError(serverErrorCode: String, cause: Throwable) : BookingStepError(serverErrorCode, cause) {

    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "CardDeclined")
    }
    /**
     * Declared without an initializer because init assigns it only after choosing the text source
     * from the cause.
     */
    override val errorHandler: DialogState

    init {
        val title: TextResource
        val message: TextResource
        // A DetailedServerException cause supplies its literal title and body, wrapped as
        // TextResource.Value. Any other Throwable falls back to string resource ids, so the dialog
        // always has text.
        if (cause is DetailedServerException) {
            title = TextResource.Value(cause.title)
            message = TextResource.Value(cause.body)
        } else {
            title = TextResource.Id(R.string.booking_failed_authorization_title)
            message = TextResource.Id(R.string.booking_failed_authorization_message)
        }
        errorHandler = DialogState(
            title = title,
            message = message,
            positiveAction = DialogState.Action.DismissingAction(
                text = TextResource.Id(com.eldevan.remote_ui.R.string.close_dialog),
                actionType = DialogState.Action.DismissingAction.Type.EditPax(null)
            ),
            negativeAction = null
        )
    }
}
