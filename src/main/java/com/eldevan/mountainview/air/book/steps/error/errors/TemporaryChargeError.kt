/*
 * Supplies the dialog deferred to by the actions that TemporaryChargeAuthorizationError builds. It
 * uses fixed temporary-authorization texts, a card icon and the primary theme. Its one action
 * carries on with the wrapped source action's type or deferred error.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.ThemeResource
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError.ErrorHandler.DialogState
import com.eldevan.remote_ui.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class TemporaryChargeError(val sourceAction: DialogState.Action, val sourceError: DetailedServerErrorError) :
    BookingStepError("", sourceError.cause) {

    override val errorSpecificTrackable: DefaultTrackable = trackable { this }

    /**
     * Computed on each access, so every read builds a new DialogState rather than returning a
     * stored one.
     */
    override val errorHandler: BookingStepError.ErrorHandler
        get() {
            // The original label is replaced with ok_got_it, but the destination is kept: a
            // DismissingAction keeps its type and a DialogAction keeps its deferred error. The
            // same action object then serves as both the positive and the cancel action.
            val action = when (val sourceAction = sourceAction) {
                is DialogState.Action.DismissingAction -> DialogState.Action.DismissingAction(TextResource.Id(R.string.ok_got_it), sourceAction.type)
                is DialogState.Action.DialogAction -> DialogState.Action.DialogAction(TextResource.Id(R.string.ok_got_it), sourceAction.deferredDialogError)
            }
            return DialogState(
                title = TextResource.Id(com.eldevan.mountainview.play.R.string.temporary_auth_error_title),
                message = TextResource.Id(com.eldevan.mountainview.play.R.string.temporary_auth_error_message),
                positiveAction = action,
                negativeAction = null,
                cancelAction = action,
                icon = DrawableState.Value(R.drawable.temporary_auth_card),
                theme = ThemeResource.Id(R.style.MountainViewMaterialDialog_Primary),
            )
        }
}
