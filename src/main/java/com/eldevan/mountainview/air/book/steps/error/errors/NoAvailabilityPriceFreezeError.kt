/*
 * Builds the dialog for a frozen price whose flight has no availability, quoting the frozen price
 * and offering a refund as the only button.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.ThemeResource
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

/**
 * frozenPrice is already a display string; it goes into the message as a general argument with no
 * further formatting here.
 */
class NoAvailabilityPriceFreezeError(
    val frozenPrice: String,
    serverErrorCode: String,
    cause: Throwable
) : BookingStepError(serverErrorCode, cause) {

    /**
     * Tracking records only the type, not the frozen price.
     */
    override val errorSpecificTrackable: DefaultTrackable = trackable {
        put("type", "NoAvailabilityPriceFreeze")
    }

    /**
     * The only button carries the PriceFreezeRefund type and there is no secondary button. The
     * seat image and stacked style match the other no-availability dialogs.
     */
    override val errorHandler: BookingStepError.ErrorHandler.DialogState =
        BookingStepError.ErrorHandler.DialogState(
            title = TextResource.Id(R.string.price_freeze_no_availability_error_title),
            message = TextResource.Id(
                R.string.price_freeze_no_availability_message,
                TextResource.FormatArg.GeneralArg(frozenPrice)
            ),
            actionButton = DialogState.Action.DismissingAction(
                text = TextResource.Id(R.string.get_a_refund),
                actionType = DialogState.Action.DismissingAction.Type.PriceFreezeRefund()
            ),
            secondaryActionButton = null,
            image = DrawableState.Value(
                value = DrawableResource.Id(R.drawable.seat_selection)
            ),
            theme = ThemeResource.Id(com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Stacked)
        )
}
