/*
 * Builds the no-availability dialog for an expired price freeze, reusing the multi-passenger title
 * and body of the plain no-availability case.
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
 * params is read only inside errorHandler, for the passenger count, and is not kept.
 */
class NoAvailabilityPriceFreezeExpiredError(
    params: BookingStepErrorAbstractFactory.Params,
    serverErrorCode: String,
    cause: Throwable
) : BookingStepError(serverErrorCode, cause) {

    /**
     * This distinct tracking type is what separates this case from NoAvailability in the data,
     * since the dialog text is shared.
     */
    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "NoAvailabilityPriceFreezeExpired")
    }

    /**
     * totalPassengersCount from params fills the title as a numeral; for example, 2 passengers
     * formats the title with 2.
     */
    override val errorHandler: BookingStepError.ErrorHandler.DialogState =
        with(params) {
            // Unlike NoAvailabilityError there is no search-again button: the only exit is
            // passenger editing, with the same seat image and stacked style.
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
                secondaryActionButton = null,
                image = DrawableState.Value(
                    value = DrawableResource.Id(R.drawable.seat_selection)
                ),
                theme = ThemeResource.Id(com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Stacked)
            )
        }
}
