package com.eldevan.mountainview.lodging.calendar.model

/**
 * How many rooms a lodging search asks for.
 */
data class RoomCriteria(val numberOfRooms: Int = 1) {

    companion object {
        /**
         * A single room.
         */
        val default: RoomCriteria = RoomCriteria()
    }
}
