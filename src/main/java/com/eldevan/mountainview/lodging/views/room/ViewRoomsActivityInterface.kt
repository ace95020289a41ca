/*
 * Declares what a host screen exposes to the rooms views: a lodging watch manager, a view mode and
 * a booking entry type.
 */
package com.eldevan.mountainview.lodging.views.room

import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager

interface ViewRoomsActivityInterface {
    val lodgingWatchManager: LodgingWatchManager
    val mode: ViewRoomMode
    val entryType: RoomRemoteUILink.BookingEntryType

    enum class ViewRoomMode {
        HOPPER, COMPETITION
    }
}
