/*
 * Declares the steps taken once a lodging is loaded: navigating to room details with booking data,
 * and recording a reload into loadedContext. The cover implementation reads the lodging kind from
 * that shared context and refreshes tracking data on reload.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.room.model.RoomsListData

interface LodgingDetailsPostLoadCoordinator {

    fun viewRoomDetails(
        bookingEntryType: BookingEntryType,
        roomsListBatch: RoomsListData.RoomsListBatch,
        lodgingName: String,
        lodgingLocation: LodgingLocation,
        phone: String?,
        bookingWarningMessage: BookingWarningMessage?
    )
    val loadedContext: LoadedContext
    fun lodgingInformationReloaded(lodging: Lodging, dates: TravelDates)
}
