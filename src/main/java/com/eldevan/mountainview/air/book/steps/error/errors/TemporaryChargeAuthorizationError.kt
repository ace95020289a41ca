/*
 * Wraps an existing detailed server error's dialog so that each of its buttons first opens a
 * temporary-charge notice. It copies the source dialog's texts, icon, theme and background, reuses
 * the source error's server code and cause, and adds no tracking properties.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class TemporaryChargeAuthorizationError(val sourceError: DetailedServerErrorError, sourceErrorDialogState: DialogState) :
    BookingStepError(sourceError.serverErrorCode, sourceError.cause) {

    override val errorSpecificTrackable: DefaultTrackable = trackable { this }
    override val errorHandler = DialogState(
        title = sourceErrorDialogState.title,
        message = sourceErrorDialogState.message,
        positiveAction = sourceErrorDialogState.positiveAction.let {
            DialogState.Action.DialogAction(it.label, TemporaryChargeError(it, sourceError))
        },
        negativeAction = sourceErrorDialogState.negativeAction?.let {
            DialogState.Action.DialogAction(it.label, TemporaryChargeError(it, sourceError))
        },
        cancelAction = sourceErrorDialogState.cancelAction.let {
            DialogState.Action.DialogAction(it.label, TemporaryChargeError(it, sourceError))
        },
        icon = sourceErrorDialogState.icon,
        theme = sourceErrorDialogState.theme,
        backgroundColor = sourceErrorDialogState.backgroundColor,
    )

}
