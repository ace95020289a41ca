/*
 * Defines a static price-freeze error dialog that uses the no-availability texts and offers a
 * refund as its only button. It shows a seat-selection drawable as its icon, uses the stacked
 * dialog theme, and adds no error-specific tracking properties.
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

class PriceFreezeAutoFraudRejectError(serverErrorCode: String, cause: Throwable) : BookingStepError(serverErrorCode, cause) {
    override val errorSpecificTrackable: DefaultTrackable = trackable { this }

    override val errorHandler = DialogState(
        title = TextResource.Id(R.string.price_freeze_no_availability_error_title),
        message = TextResource.Id(R.string.price_freeze_no_availability_message),
        positiveAction = DialogState.Action.DismissingAction(
            text = TextResource.Id(R.string.get_a_refund),
            actionType = DialogState.Action.DismissingAction.Type.PriceFreezeRefund("getRefund")
        ),
        negativeAction = null,
        icon = DrawableState.Value(DrawableResource.Id(R.drawable.seat_selection)),
        theme = ThemeResource.Id(com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Stacked)
    )
}
