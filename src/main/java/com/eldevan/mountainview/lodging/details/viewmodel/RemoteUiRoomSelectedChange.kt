/*
 * Builds a reducer that handles a room picked from a remotely rendered list by emitting a
 * select-room effect, and leaves the state as it is. The effect carries a room link made from the
 * JSON selection link and the opaque request.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.mvi.base.Change


class RemoteUiRoomSelectedChange(
    private val delegate: LodgingDetailsViewModelDelegate,
    private val roomSelectionLink: JsonObject,
    private val opaqueRequest: String
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    /**
     * Booking mode and entry type are fixed here, so every room chosen through this path is sent
     * as a regular booking entered from the details screen.
     */
    override fun invoke(innerstate: LodgingDetailsViewModelDelegate.InnerState) =
        delegate.withEffects(innerstate, LodgingDetailsView.Effect.SelectRoom(RoomRemoteUILink(roomSelectionLink, opaqueRequest, BookingMode.Regular, RoomRemoteUILink.BookingEntryType.Details)))
}

internal fun remoteRoomReducer(delegate: LodgingDetailsViewModelDelegate, roomSelectionLink: JsonObject, opaqueRequest: String): LodgingDetailsReducer =
    RemoteUiRoomSelectedChange(delegate, roomSelectionLink, opaqueRequest)
