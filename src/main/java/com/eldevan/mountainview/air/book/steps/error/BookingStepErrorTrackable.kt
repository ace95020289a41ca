/*
 * Builds the analytics properties for a booking step error: its code and a fixed domain, the
 * dialog button tracking ids when the handler is a dialog, then the error's own tracking
 * arguments.
 */
package com.eldevan.mountainview.air.book.steps.error

import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class BookingStepErrorTrackable(private val error: BookingStepError): Function1<ContextualMixpanelWrapper, Any?> {
    override fun invoke(builder: ContextualMixpanelWrapper): Any? = with(builder) {
        put("code", error.serverErrorCode)
        put("domain", "air_booking")

        (error.errorHandler as? BookingStepError.ErrorHandler.DialogState)?.let {
            put("primary_button", it.positiveAction.trackingId)
            put("secondary_button", it.negativeAction?.trackingId)
        }
        appendTrackingArgs(error.errorSpecificTrackable)
    }
}
