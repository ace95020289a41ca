/*
 * Produces the publish-state handler for the room-selection flow from dependencies captured at
 * construction, so the loader can create it on demand given a Scope and DefinitionParameters.
 */
package com.eldevan.mountainview.lodging.rooms

import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverter
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.room.LodgingRoomCoordinator
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.remote_ui.loader.PublishStateHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelectRoomsStateHandlerFactory(
    private val coordinator: LodgingRoomCoordinator,
    private val converter: RoomDataConverter,
    private val remoteUILink: RoomRemoteUILink,
    private val teamBuyTeamDetails: TeamBuyTeamDetails?
) : (Scope, DefinitionParameters) -> PublishStateHandler {

    /**
     * Each call returns a new handler that shares the same coordinator, converter, link and
     * team-buy details; scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PublishStateHandler {
        return SelectRoomsStateHandler(
            coordinator = coordinator,
            converter = converter,
            remoteUILink = remoteUILink,
            teamBuyTeamDetails = teamBuyTeamDetails
        )
    }
}
