/*
 * Builds the no-availability dialog for a booking step, with a title that counts the passengers.
 * The params are read once while the handler is built and are not kept as a property.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.ThemeResource
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorAbstractFactory
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

/**
 * Unlike FallbackError, params is not declared val, so it is not exposed on the error object and
 * can only be used during initialisation.
 */
class NoAvailabilityError(
    params: BookingStepErrorAbstractFactory.Params,
    serverErrorCode: String,
    cause: Throwable
) : BookingStepError(serverErrorCode, cause) {

    /**
     * Tracking records the error type NoAvailability and nothing from params or the cause.
     */
    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "NoAvailability")
    }

    /**
     * with(params) brings totalPassengersCount into scope. It fills the title as a numeral
     * argument, so with 3 passengers the title resource is formatted with the number 3. The body
     * takes no arguments.
     */
    override val errorHandler: BookingStepError.ErrorHandler.DialogState =
        with(params) {
            // There are two exits. The primary button goes to passenger editing and the secondary
            // goes back to the flight list with clearCache = true. Both come with a seat image and
            // the stacked dialog style.
            BookingStepError.ErrorHandler.DialogState(
                title = TextResource.Id(
                    R.string.no_availability_multipax_title,
                    TextResource.FormatArg.NumeralArg(totalPassengersCount)
                ),
                message = TextResource.Id(
                    R.string.no_availability_multipax_body,
                ),
                actionButton = DialogState.Action.DismissingAction(
                    text = TextResource.Id(R.string.btn_edit_travelers),
                    actionType = DialogState.Action.DismissingAction.Type.EditPax()
                ),
                secondaryActionButton = DialogState.Action.DismissingAction(
                    text = TextResource.Id(R.string.btn_search_again),
                    actionType = DialogState.Action.DismissingAction.Type.FlightList(clearCache = true)
                ),
                image = DrawableState.Value(
                    value = DrawableResource.Id(R.drawable.seat_selection)
                ),
                theme = ThemeResource.Id(com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Stacked)
            )
        }

}
