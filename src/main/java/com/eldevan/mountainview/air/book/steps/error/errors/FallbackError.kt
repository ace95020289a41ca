/*
 * Builds the generic booking-step error dialog: default title and body strings, with buttons taken
 * from the default actions for params.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.TextResource
import com.eldevan.ground.api.R
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorAbstractFactory
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class FallbackError(
    val params: BookingStepErrorAbstractFactory.Params,
    serverErrorCode: String,
    cause: Throwable
) : BookingStepError(serverErrorCode, cause) {

    /**
     * The block makes no put calls, so this error adds no error-specific tracking entries.
     */
    override val errorSpecificTrackable: DefaultTrackable = trackable { this }

    /**
     * The first, second and third default actions become the primary, secondary and tertiary
     * buttons, in that order.
     */
    override val errorHandler: BookingStepError.ErrorHandler.DialogState =
        with(getDefaultActions(params)) {
            BookingStepError.ErrorHandler.DialogState(
                title = TextResource.Id(R.string.default_error_alert_title),
                message = TextResource.Id(com.eldevan.remote_ui.R.string.default_error_alert_body),
                actionButton = first,
                secondaryActionButton = second,
                tertiaryActionButton = third
            )
        }

    /**
     * Built from params and the two overridden values only.
     */
    override fun toString(): String =
        "FallbackError(params=$params, errorSpecificTrackable=$errorSpecificTrackable, errorHandler=$errorHandler)"
}
