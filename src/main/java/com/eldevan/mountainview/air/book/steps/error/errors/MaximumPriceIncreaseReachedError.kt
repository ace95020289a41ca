/*
 * Builds a fixed dialog for when the price has risen past the allowed maximum; nothing passed to
 * the constructor shapes its text or buttons.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.ThemeResource
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

/**
 * Takes only the error code and cause, and both go straight to BookingStepError.
 */
class MaximumPriceIncreaseReachedError(
    serverErrorCode: String,
    cause: Throwable
) : BookingStepError(serverErrorCode, cause) {

    /**
     * The block puts no entries, so no type or other error-specific data is tracked for this
     * error.
     */
    override val errorSpecificTrackable: DefaultTrackable = trackable { this }

    /**
     * The single OK button sends the user back to the flight list with clearCache = true. The
     * stacked dialog style is applied as well.
     */
    override val errorHandler =
        DialogState(
            title = TextResource.Id(R.string.maximum_price_increase_reached_title),
            message = TextResource.Id(R.string.maximum_price_increase_reached_body),
            actionButton = DialogState.Action.DismissingAction(
                text = TextResource.Id(com.eldevan.ground.api.R.string.ok),
                actionType = DialogState.Action.DismissingAction.Type.FlightList(clearCache = true)
            ),
            secondaryActionButton = null,
            theme = ThemeResource.Id(com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Stacked)
        )

}
