/*
 * Holds the room-info screen's row state and its one-off effects.
 */
package com.eldevan.mountainview.lodging.room.info

object RoomInfoView {

    data class State(
        val rows: List<RoomInfoRowItem>
    )

    sealed class Effect {

        data class ClickedRoomThumbnail(val roomId: String) : Effect()
    }
}
