/*
 * Builds a reducer that turns a room-loading failure into an error effect and keeps the state. A
 * shopping error with its own title and body is shown as a detailed error. Any other throwable is
 * logged through the delegate's logger and reported as a plain room-loading error.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.room.model.ShoppingException
import com.eldevan.mountainview.mvi.base.Change


class RoomInformationErrorChange(
    private val error: Throwable,
    private val delegate: LodgingDetailsViewModelDelegate
) :
    Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    override fun invoke(it: LodgingDetailsViewModelDelegate.InnerState) =
        if (error is ShoppingException.Error) {
            delegate.withEffects(
                it,
                LodgingDetailsView.Effect.DetailedErrorLoadingRooms(
                    error.title,
                    error.body,
                    error.cause
                )
            )
        } else {
            // Wrapping the error in a new Exception adds the delegate's class name to the logged
            // message and keeps the original error as the cause.
            delegate.logger.e(Exception("Error in ${LodgingDetailsViewModelDelegate::class.java.simpleName}", error))
            delegate.withEffects(it, LodgingDetailsView.Effect.ErrorLoadingRooms)
        }
}

internal fun roomsErrorReducer(delegate: LodgingDetailsViewModelDelegate, error: Throwable): LodgingDetailsReducer =
    RoomInformationErrorChange(error, delegate)
