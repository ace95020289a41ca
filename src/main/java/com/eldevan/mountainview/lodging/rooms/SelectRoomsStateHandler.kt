/*
 * Turns JSON state published by a remote UI flow into a room selection for the coordinator, adding
 * the link's booking mode and the optional team-buy details.
 */
package com.eldevan.mountainview.lodging.rooms

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverter
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.room.LodgingRoomCoordinator
import com.eldevan.mountainview.lodging.room.remoteui.RemoteUISelectRoomState
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.remote_ui.loader.PublishStateHandler

class SelectRoomsStateHandler(
    private val coordinator: LodgingRoomCoordinator,
    private val converter: RoomDataConverter,
    private val remoteUILink: RoomRemoteUILink,
    private val teamBuyTeamDetails: TeamBuyTeamDetails?
) : PublishStateHandler {

    override fun publishState(response: JsonObject) {
        // The converter's result must be a RemoteUISelectRoomState; any other type makes the cast
        // throw ClassCastException before the coordinator is called.
        val remoteUIState = converter.invoke(response) as RemoteUISelectRoomState
        coordinator.onRemoteUIRoomSelected(remoteUIState, remoteUILink.bookingMode, teamBuyTeamDetails)
    }
}
