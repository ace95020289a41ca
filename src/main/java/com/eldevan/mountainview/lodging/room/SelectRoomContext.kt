package com.eldevan.mountainview.lodging.room

import com.eldevan.mountainview.lodging.room.model.Product

/**
 * Holds the currently selected room
 */
class SelectRoomContext {
    /**
     * Stays null until a room is picked, so readers must handle the unselected case.
     */
    var selectedRoom: Product? = null
}
