/*
 * Declares the analytics events the guest screens report: opening and finishing the add and edit
 * flows, removing a guest, choosing a guest, viewing the list, and tapping the traveller blue
 * button.
 */
package com.eldevan.mountainview.lodging.guests.track

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.tracking.event.Trackable

interface GuestTracker {
    fun trackAddGuest()
    fun trackAddedGuest()
    fun trackEditGuest()
    fun trackEditedGuest()
    fun trackRemovedGuest()
    fun trackSelectGuest(guest: Guest, pointOfSale: LodgingSearchEntryPoint?)
    fun trackViewGuests()
    fun trackTappedTravellerBlueButton(type: BookingEntryType?, entryPoint: LodgingSearchEntryPoint?, trackingData: Trackable?)
}
