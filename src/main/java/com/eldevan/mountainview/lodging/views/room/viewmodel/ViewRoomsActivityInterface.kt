/*
 * Declares what a rooms screen exposes: which of two room view modes is active, and its
 * LodgingWatchManager.
 */
package com.eldevan.mountainview.lodging.views.room.viewmodel

import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager

interface ViewRoomsActivityInterface {
    val mode : ViewRoomMode
    val lodgingWatchManager : LodgingWatchManager

    enum class ViewRoomMode {
        HOPPER,
        COMPETITION,
    }
}
