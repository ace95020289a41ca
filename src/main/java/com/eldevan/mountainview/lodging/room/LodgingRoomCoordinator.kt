/*
 * A one-method contract: implementers receive the remote UI room selection state with its booking
 * mode, plus team-buy team details that may be null.
 */
package com.eldevan.mountainview.lodging.room

import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.room.remoteui.RemoteUISelectRoomState
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails

interface LodgingRoomCoordinator {
    /**
     * Called when a remote UI room is selected.
     */
    fun onRemoteUIRoomSelected(
        roomSelectionState: RemoteUISelectRoomState,
        bookingMode: BookingMode,
        teamBuyTeamDetails: TeamBuyTeamDetails?
    )
}
