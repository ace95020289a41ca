/*
 * Builds a reducer that maps the result of a room-list fetch onto view effects without changing
 * the state. A batch of rooms becomes a rooms-loaded effect, enriched with the current lodging's
 * name, location, phone and booking warning. A failure, an unknown result and an unavailable
 * result all become the same room-loading error effect.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.mvi.base.Change


class RoomsNativeUiChange(
    private val roomListBatch: RoomsListData,
    private val delegate: LodgingDetailsViewModelDelegate
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    /**
     * This when is the returned expression, so it must cover every kind of RoomsListData, and a
     * new kind of result needs a branch here.
     */
    override fun invoke(innerState: LodgingDetailsViewModelDelegate.InnerState) =
        when (roomListBatch) {
            is RoomsListData.RoomsListBatch -> {
                // The lodging fields come from the state at the moment the reducer runs, not from
                // the state when the batch arrived.
                delegate.withEffects(
                    innerState,
                    LodgingDetailsView.Effect.RoomsLoaded(
                        roomListBatch,
                        innerState.lodging.name,
                        innerState.lodging.location,
                        innerState.lodging.phone,
                        innerState.lodging.bookingWarningMessage
                    )
                )
            }
            RoomsListData.Failure, RoomsListData.Unknown, RoomsListData.Unavailable -> delegate.withEffects(
                innerState,
                LodgingDetailsView.Effect.ErrorLoadingRooms
            )
        }
}

internal fun nativeRoomsReducer(delegate: LodgingDetailsViewModelDelegate, roomListBatch: RoomsListData): LodgingDetailsReducer =
    RoomsNativeUiChange(roomListBatch, delegate)
